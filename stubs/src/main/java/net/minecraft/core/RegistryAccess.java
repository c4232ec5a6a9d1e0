// Stand-in for net.minecraft.core.RegistryAccess (the registries a level or server sees).
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

/** The stand-in has one set of registries (built-in content, the mod's entries and loaded data), kept in BuiltInRegistries. */
public interface RegistryAccess {
    /** Stand-in: the registry access over BuiltInRegistries, for levels and servers to return. */
    RegistryAccess BUILT_IN = new RegistryAccess() {
    };

    /** registryOrThrow(key) */
    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        @SuppressWarnings("unchecked")
        ResourceKey<? extends Registry<E>> exact = (ResourceKey<? extends Registry<E>>) key;
        return BuiltInRegistries.registry(exact);
    }
}
