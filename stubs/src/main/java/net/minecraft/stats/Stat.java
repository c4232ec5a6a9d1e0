// Stand-in for net.minecraft.stats.Stat (one statistic: a type and the value it counts, e.g. "used" + an item).
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override public String toString() { return "Stat[" + type.getId() + " " + value + "]"; }
}
