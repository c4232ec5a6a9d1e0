// Stand-in for net.minecraft.world.level.block.Mirror (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

/** A mirror across one horizontal axis. */
public enum Mirror {
    NONE,
    /** flips north and south */
    LEFT_RIGHT,
    /** flips east and west */
    FRONT_BACK;

    /** getRotation(direction): the rotation that maps the direction onto its mirror image */
    public Rotation m_54846_(Direction direction) {
        boolean northSouth = direction == Direction.NORTH || direction == Direction.SOUTH;
        boolean eastWest = direction == Direction.EAST || direction == Direction.WEST;
        if (this == LEFT_RIGHT && northSouth || this == FRONT_BACK && eastWest) {
            return Rotation.CLOCKWISE_180;
        }
        return Rotation.NONE;
    }
}
