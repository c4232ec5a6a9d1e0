// Stand-in for net.minecraft.world.level.block.state.properties.DirectionProperty (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    protected DirectionProperty(String name, Collection<Direction> values) {
        super(name, Direction.class, values);
    }

    /** create(name, values...) */
    public static DirectionProperty of(String name, Direction... values) {
        return new DirectionProperty(name, Arrays.asList(values));
    }
}
