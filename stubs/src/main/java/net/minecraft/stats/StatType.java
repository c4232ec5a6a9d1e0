// Stand-in for net.minecraft.stats.StatType (a family of statistics, one per value such as an item).
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StatType<T> {
    private final ResourceLocation id;
    private final Map<T, Stat<T>> stats = new IdentityHashMap<>();

    public StatType(ResourceLocation id) {
        this.id = id;
    }

    /** get(value): the one statistic of this type for the value */
    public Stat<T> m_12902_(T value) {
        synchronized (stats) {
            return stats.computeIfAbsent(value, v -> new Stat<>(this, v));
        }
    }

    /** the type's id, e.g. minecraft:used */
    public ResourceLocation getId() { return id; }

    @Override public String toString() { return "StatType[" + id + "]"; }
}
