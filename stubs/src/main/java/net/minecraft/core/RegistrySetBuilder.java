// Stand-in for net.minecraft.core.RegistrySetBuilder (collects registry bootstraps for data generation).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {

    /** Fills one registry through a bootstrap context. */
    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    /** One added registry and its bootstrap. */
    public record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
    }

    private final List<Entry<?>> entries = new ArrayList<>();

    /** add(registryKey, bootstrap) */
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    /** The added registries in order (stand-in helper for the datagen provider). */
    public List<Entry<?>> entries() {
        return List.copyOf(entries);
    }
}
