// Stand-in for net.minecraft.tags.TagKey (an interned (registry, tag id) pair; membership comes from StandInTags).
package net.minecraft.tags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    /**
     * Keys stay in this map for good; the real class interns them through a weak interner, so
     * unused keys can be released.
     */
    private static final Map<String, TagKey<?>> VALUES = new ConcurrentHashMap<>();
    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceLocation location;

    private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    /** create(registryKey, id): the same instance for the same pair */
    @SuppressWarnings("unchecked")
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return (TagKey<T>) VALUES.computeIfAbsent(registry.m_135782_() + " / " + location,
                k -> new TagKey<>(registry, location));
    }

    /** registry() */
    public ResourceKey<? extends Registry<T>> m_203867_() { return registry; }

    /** location() */
    public ResourceLocation m_203868_() { return location; }

    @Override public String toString() { return "TagKey[" + registry.m_135782_() + " / " + location + "]"; }
}
