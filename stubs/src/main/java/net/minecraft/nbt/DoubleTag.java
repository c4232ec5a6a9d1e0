// Stand-in for net.minecraft.nbt.DoubleTag (an NBT double).
package net.minecraft.nbt;

public final class DoubleTag extends NumericTag {
    private final double value;

    private DoubleTag(double value) {
        this.value = value;
    }

    /** valueOf(value) */
    public static DoubleTag valueOf(double value) {
        // A new tag on each call; the real class reuses one zero instance.
        return new DoubleTag(value);
    }

    @Override public Number asNumber() { return value; }

    @Override public byte m_7060_() { return 6; }

    @Override public String toString() { return value + "d"; }
}
