// Stand-in for net.minecraft.core.Vec3i (an integer x/y/z triple, compared by y, then z, then x).
package net.minecraft.core;

import java.util.Objects;

public class Vec3i implements Comparable<Vec3i> {
    private int x;
    private int y;
    private int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getX() */
    public int m_123341_() { return x; }

    /** getY() */
    public int m_123342_() { return y; }

    /** getZ() */
    public int m_123343_() { return z; }

    /** setX (used by MutableBlockPos) */
    protected void setX(int x) { this.x = x; }

    /** setY (used by MutableBlockPos) */
    protected void setY(int y) { this.y = y; }

    /** setZ (used by MutableBlockPos) */
    protected void setZ(int z) { this.z = z; }


    @Override public boolean equals(Object o) {
        return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z;
    }

    @Override public int hashCode() { return Objects.hash(x, y, z); }

    @Override public int compareTo(Vec3i o) {
        if (y != o.y) return Integer.compare(y, o.y);
        if (z != o.z) return Integer.compare(z, o.z);
        return Integer.compare(x, o.x);
    }

    @Override public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
