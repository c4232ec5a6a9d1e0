// Stand-in for net.minecraftforge.registries.ForgeRegistry: an IForgeRegistry over the stand-in's built-in registry.
package net.minecraftforge.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Reads and writes go to BuiltInRegistries.registry(key), so vanilla content and DeferredRegister entries are seen alike. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;

    public ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    private MappedRegistry<V> registry() {
        return BuiltInRegistries.registry(key);
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public V getValue(ResourceLocation id) {
        return registry().m_7745_(id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return registry().m_7981_(value);
    }

    @Override
    public String toString() {
        return "ForgeRegistry[" + key.m_135782_() + "]";
    }
}
