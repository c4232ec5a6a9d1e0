// Stand-in for net.minecraft.world.level.block.state.properties.EnumProperty (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.StringRepresentable;

/**
 * Given enum constants in order, named by serialized name; none throws, but duplicate names pass
 * here, unlike the game.
 */
public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
    private final List<T> values;

    protected EnumProperty(String name, Class<T> valueClass, Collection<T> values) {
        super(name, valueClass);
        if (values.isEmpty()) {
            throw new IllegalArgumentException("No values for " + name);
        }
        this.values = Collections.unmodifiableList(new ArrayList<>(values));
    }

    /** create(name, enumClass): every constant of the enum */
    public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> m_61587_(String name, Class<T> valueClass) {
        return new EnumProperty<>(name, valueClass, Arrays.asList(valueClass.getEnumConstants()));
    }

    @Override
    public Collection<T> getPossibleValues() {
        return values;
    }

    @Override
    public String getName(T value) {
        return value.m_7912_();
    }
}
