// Stand-in for net.minecraftforge.network.NetworkRegistry (creates the named channels).
package net.minecraftforge.network;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    private static final Map<ResourceLocation, SimpleChannel> CHANNELS = new LinkedHashMap<>();

    /** Creates the channel; both sides of the stand-in run the same code, so the version check always passes. */
    public static synchronized SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion,
                                                              Predicate<String> clientAcceptedVersions,
                                                              Predicate<String> serverAcceptedVersions) {
        String version = networkProtocolVersion.get();
        if (!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version)) {
            throw new IllegalStateException("Channel " + name + " does not accept its own version " + version);
        }
        if (CHANNELS.containsKey(name)) {
            throw new IllegalArgumentException("Channel " + name + " already exists");
        }
        SimpleChannel channel = new SimpleChannel(name, version);
        CHANNELS.put(name, channel);
        return channel;
    }

    /** The channels made so far (stand-in helper: the loader clears their messages before each load). */
    public static synchronized List<SimpleChannel> channels() {
        return List.copyOf(CHANNELS.values());
    }
}
