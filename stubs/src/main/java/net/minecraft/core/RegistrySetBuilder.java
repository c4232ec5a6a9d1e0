// Stand-in for net.minecraft.core.RegistrySetBuilder (collects registry bootstraps for data generation).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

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

    /**
     * build: runs the bootstraps in order, each through a BootstapContext that registers into (replacing an entry of
     * the same id) and looks up in the registry the function gives for a key.
     */
    public void build(Function<ResourceKey<? extends Registry<?>>, MappedRegistry<?>> registries) {
        for (Entry<?> entry : entries) run(entry, registries);
    }

    @SuppressWarnings("unchecked")
    private static <T> void run(Entry<T> entry, Function<ResourceKey<? extends Registry<?>>, MappedRegistry<?>> registries) {
        MappedRegistry<T> registry = (MappedRegistry<T>) registries.apply(entry.key());
        entry.bootstrap().run(new BootstapContext<>() {
            @Override
            public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                registry.remove(key.m_135782_());
                return registry.register(key.m_135782_(), value);
            }

            @Override
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> key) {
                MappedRegistry<S> other = (MappedRegistry<S>) registries.apply(key);
                return other::m_203636_;
            }
        });
    }

    /** The added registries in order (stand-in helper for the datagen provider). */
    public List<Entry<?>> entries() {
        return List.copyOf(entries);
    }
}
