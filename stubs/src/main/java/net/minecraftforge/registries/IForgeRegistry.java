// Stand-in for net.minecraftforge.registries.IForgeRegistry (Forge's view of a registry).
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    /** The key of the registry behind this view. */
    ResourceKey<Registry<V>> getRegistryKey();

    /** The value registered under the id, or null. */
    V getValue(ResourceLocation id);

    /** The id the value is registered under, or null. */
    ResourceLocation getKey(V value);
}
