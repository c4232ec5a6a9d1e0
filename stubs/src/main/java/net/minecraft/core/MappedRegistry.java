// Stand-in for net.minecraft.core.MappedRegistry: values kept by id in registration order.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Values are keyed by id only; there are no numeric ids, no tags and no freezing, so unlike
 * Minecraft's registries, which are frozen after bootstrap, this one accepts writes at any time.
 */
public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /** register(key, value): adds the value under its id, failing on a taken id */
    @SuppressWarnings("unchecked")
    public synchronized Holder.Reference<T> register(ResourceLocation id, T value) {
        // Only a taken id is rejected; a value registered twice just points byValue at the newer
        // holder, whereas Minecraft's registry also throws on a duplicate value.
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key);
        ResourceKey<T> valueKey = ResourceKey.m_135785_((ResourceKey<? extends Registry<T>>) key, id);
        Holder.Reference<T> holder = new Holder.Reference<>(valueKey, value);
        byId.put(id, holder);
        byValue.put(value, holder);
        return holder;
    }

    /** Stand-in helper: removes an entry (the loader clears the mod's entries before each load). */
    public synchronized void remove(ResourceLocation id) {
        Holder.Reference<T> holder = byId.remove(id);
        if (holder != null && byValue.get(holder.m_203334_()) == holder) {
            byValue.remove(holder.m_203334_());
        }
    }

    public synchronized boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }

    /** The ids in registration order (a copy). */
    public synchronized Set<ResourceLocation> keySet() { return new LinkedHashSet<>(byId.keySet()); }

    public synchronized int size() { return byId.size(); }

    @Override public ResourceKey<? extends Registry<T>> m_123023_() { return key; }

    @Override public synchronized ResourceLocation m_7981_(T value) {
        Holder.Reference<T> h = byValue.get(value);
        return h == null ? null : h.key().m_135782_();
    }

    @Override public synchronized T m_7745_(ResourceLocation id) {
        Holder.Reference<T> h = id == null ? null : byId.get(id);
        return h == null ? null : h.m_203334_();
    }

    /** A snapshot of the values in registration order. */
    @Override public synchronized Stream<T> m_123024_() {
        return byId.values().stream().map(Holder.Reference::m_203334_).toList().stream();
    }

    @Override public synchronized Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> valueKey) {
        return Optional.ofNullable(byId.get(valueKey.m_135782_()));
    }

    @Override public Iterator<T> iterator() { return m_123024_().iterator(); }

    @Override public String toString() { return "Registry[" + key.m_135782_() + "]"; }
}
