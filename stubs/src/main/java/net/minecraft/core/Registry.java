// Stand-in for net.minecraft.core.Registry (a registry of values by id; MappedRegistry holds the data).
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    /** key(): this registry's own key */
    ResourceKey<? extends Registry<T>> m_123023_();

    /** getKey(value) */
    ResourceLocation m_7981_(T value);

    /** get(id) */
    T m_7745_(ResourceLocation id);

    /** stream() */
    Stream<T> m_123024_();

    /** getHolder(key) */
    Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key);

    /** getHolderOrThrow(key) */
    default Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        return m_203636_(key).orElseThrow(() -> new IllegalStateException("Missing key in " + m_123023_() + ": " + key));
    }
}
