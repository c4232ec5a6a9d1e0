// Stand-in for net.minecraft.core.HolderGetter (looks up registered holders by key).
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    /** The holder registered under the key, if any. */
    Optional<Holder.Reference<T>> get(ResourceKey<T> key);

    /** getOrThrow(key) */
    default Holder.Reference<T> m_255043_(ResourceKey<T> key) {
        return get(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
    }
}
