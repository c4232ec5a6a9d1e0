// Stand-in for net.minecraft.core.Direction (the six block faces, in the host's 3D data order).
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN("down", Axis.Y, 0, -1, 0, -1),
    UP("up", Axis.Y, 0, 1, 0, -1),
    NORTH("north", Axis.Z, 0, 0, -1, 2),
    SOUTH("south", Axis.Z, 0, 0, 1, 0),
    WEST("west", Axis.X, -1, 0, 0, 1),
    EAST("east", Axis.X, 1, 0, 0, 3);

    private final String name;
    private final Axis axis;
    private final int stepX;
    private final int stepY;
    private final int stepZ;
    /** horizontal index: SOUTH 0, WEST 1, NORTH 2, EAST 3; -1 for UP and DOWN */
    private final int data2d;

    Direction(String name, Axis axis, int stepX, int stepY, int stepZ, int data2d) {
        this.name = name;
        this.axis = axis;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.data2d = data2d;
    }

    /** getOpposite() */
    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    /** getClockWise(): the next horizontal direction seen from above (NORTH → EAST); used by Rotation */
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    /** getCounterClockWise() (NORTH → WEST); used by Rotation */
    public Direction m_122428_() {
        return m_122427_().m_122424_();
    }

    /** getStepX() */
    public int m_122429_() { return stepX; }

    /** getStepY() */
    public int m_122430_() { return stepY; }

    /** getStepZ() */
    public int m_122431_() { return stepZ; }

    /** getAxis() */
    public Axis m_122434_() { return axis; }

    /** toYRot(): the yaw facing this way (SOUTH 0, WEST 90, NORTH 180, EAST 270) */
    public float m_122435_() {
        return (float) ((data2d & 3) * 90);
    }

    /** getSerializedName() */
    @Override public String m_7912_() { return name; }

    @Override public String toString() { return name; }

    public enum Axis implements StringRepresentable {
        X("x"),
        Y("y"),
        Z("z");

        private final String name;

        Axis(String name) {
            this.name = name;
        }

        /** getSerializedName() */
        @Override public String m_7912_() { return name; }

        @Override public String toString() { return name; }
    }
}
