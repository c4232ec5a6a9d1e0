// Stand-in for net.minecraftforge.common.data.DatapackBuiltinEntriesProvider (host API, built from the mod's calls; no host code).
package net.minecraftforge.common.data;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonElement;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Data provider writing the registry entries built by a RegistrySetBuilder (worldgen features...) as data-pack
 * JSON, for the given mod ids.
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    /**
     * The registries future is ignored in this stub, so entries are built without the game's
     * lookup; Forge's provider combines that lookup with the builder's entries.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<RegistryAccess> registries,
                                          RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    /** run: builds the entries and writes those of the mod ids to data/<ns>/<registry path>/<path>.json */
    @Override
    public void run() throws IOException {
        Map<ResourceKey<?>, MappedRegistry<?>> built = new LinkedHashMap<>();
        datapackEntriesBuilder.entries().forEach(entry -> built.put(entry.key(), new MappedRegistry<>(entry.key())));
        datapackEntriesBuilder.build(key -> built.containsKey(key) ? built.get(key) : BuiltInRegistries.registry(raw(key)));
        for (MappedRegistry<?> registry : built.values()) {
            for (ResourceLocation id : registry.keySet()) {
                if (!modIds.contains(id.m_135827_())) continue;
                DataProvider.saveStable(encode(registry.m_7745_(id)), output.getOutputFolder().resolve("data/"
                        + id.m_135827_() + "/" + registry.m_123023_().m_135782_().m_135815_() + "/" + id.m_135815_() + ".json"));
            }
        }
    }

    /**
     * Only configured and placed features can be written in this stub, and any other value throws;
     * Forge's provider encodes entries of every data-pack registry with that registry's own codec.
     */
    private static JsonElement encode(Object value) {
        if (value instanceof ConfiguredFeature<?, ?> feature) return feature.toJson();
        if (value instanceof PlacedFeature placed) return placed.toJson();
        throw new UnsupportedOperationException("The stand-in cannot write " + value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ResourceKey<? extends Registry<Object>> raw(ResourceKey<?> key) {
        return (ResourceKey) key;
    }
}
