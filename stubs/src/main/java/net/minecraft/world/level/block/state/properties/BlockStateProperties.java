// Stand-in for net.minecraft.world.level.block.state.properties.BlockStateProperties (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/** Shared property instances used by many blocks and fluids. */
public class BlockStateProperties {
    /** LIT */
    public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit");
    public static final BooleanProperty BERRIES = BooleanProperty.m_61465_("berries");
    public static final BooleanProperty FALLING = BooleanProperty.m_61465_("falling");
    public static final DirectionProperty HORIZONTAL_FACING = DirectionProperty.of("facing",
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final DirectionProperty FACING = DirectionProperty.of("facing",
            Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
    public static final EnumProperty<Direction.Axis> AXIS = EnumProperty.m_61587_("axis", Direction.Axis.class);
    public static final EnumProperty<DoubleBlockHalf> DOUBLE_BLOCK_HALF = EnumProperty.m_61587_("half", DoubleBlockHalf.class);
    public static final IntegerProperty AGE_7 = IntegerProperty.m_61631_("age", 0, 7);
    public static final IntegerProperty AGE_25 = IntegerProperty.m_61631_("age", 0, 25);
    /** fluid amount of a flowing fluid, 1..8 */
    public static final IntegerProperty LEVEL_FLOWING = IntegerProperty.m_61631_("level", 1, 8);
    /** the fluid level of a liquid block, 0 (source) .. 15 */
    public static final IntegerProperty LEVEL = IntegerProperty.m_61631_("level", 0, 15);
}
