// Stand-in for net.minecraft.nbt.IntTag (an NBT int).
package net.minecraft.nbt;

public final class IntTag extends NumericTag {
    private final int value;

    private IntTag(int value) {
        this.value = value;
    }

    /** valueOf(value) */
    public static IntTag valueOf(int value) {
        // A new tag on each call; the real class caches small values.
        return new IntTag(value);
    }

    @Override public Number asNumber() { return value; }

    @Override public byte m_7060_() { return 3; }

    @Override public String toString() { return value + ""; }
}
