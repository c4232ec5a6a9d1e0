// Stand-in for net.minecraft.data.worldgen.BootstapContext (what a datagen bootstrap registers worldgen entries into).
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface BootstapContext<T> {
    /** register(key, value) */
    Holder.Reference<T> m_255272_(ResourceKey<T> key, T value);

    /** lookup(registryKey): the entries of another registry */
    <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey);
}
