// Stand-in for net.minecraft.core.registries.BuiltInRegistries: one MappedRegistry per registry key, made on demand.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.alchemy.Potion;

public class BuiltInRegistries {
    private static final Map<ResourceKey<?>, MappedRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    /** POTION */
    public static final MappedRegistry<Potion> f_256980_ = registry(Registries.POTION);

    static { // Bootstrap: the vanilla potions are in the registry before anything iterates it
        try {
            java.lang.invoke.MethodHandles.lookup().ensureInitialized(net.minecraft.world.item.alchemy.Potions.class);
        } catch (IllegalAccessException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The registry kept for a key (stand-in helper; vanilla content and DeferredRegister both write here). */
    @SuppressWarnings("unchecked")
    public static synchronized <T> MappedRegistry<T> registry(ResourceKey<? extends Registry<T>> key) {
        return (MappedRegistry<T>) REGISTRIES.computeIfAbsent(key, k -> new MappedRegistry<>(key));
    }

    public static synchronized Map<ResourceKey<?>, MappedRegistry<?>> all() {
        return new LinkedHashMap<>(REGISTRIES);
    }
}
