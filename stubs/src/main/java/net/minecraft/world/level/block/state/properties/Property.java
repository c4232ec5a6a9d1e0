// Stand-in for net.minecraft.world.level.block.state.properties.Property (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

/** A named block/fluid state property with a fixed, ordered set of possible values. */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;

    protected Property(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    /** getName() */
    public String getName() {
        return name;
    }

    /** getValueClass() */
    public Class<T> getValueClass() {
        return valueClass;
    }

    /** getPossibleValues(): in declaration order; the first is the default of a fresh definition */
    public abstract Collection<T> getPossibleValues();

    /** getName(value): the value as written in block state files */
    public abstract String getName(T value);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", values=" + getPossibleValues() + "}";
    }
}
