// Stand-in for net.minecraftforge.registries.RegistryObject (a handle to an entry a DeferredRegister adds).
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Reads the value from its registry, so it is present only after the registry fired in the current load. */
public class RegistryObject<T> implements Supplier<T> {
    private final ResourceKey<? extends Registry<?>> registryKey;
    private final ResourceLocation id;

    RegistryObject(ResourceKey<? extends Registry<?>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    /** The registered instance; throws when its registry has not fired yet. */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object value = registry().m_7745_(id);
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + id);
        }
        return (T) value;
    }

    public ResourceLocation getId() {
        return id;
    }

    public boolean isPresent() {
        return registry().containsKey(id);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private MappedRegistry<Object> registry() {
        return BuiltInRegistries.registry((ResourceKey) registryKey);
    }

    @Override
    public String toString() {
        return "RegistryObject[" + id + "]";
    }
}
