// Stand-in for net.minecraft.nbt.FloatTag (an NBT float).
package net.minecraft.nbt;

public final class FloatTag extends NumericTag {
    private final float value;

    private FloatTag(float value) {
        this.value = value;
    }

    /** valueOf(value) */
    public static FloatTag valueOf(float value) {
        // A new tag on each call; the real class reuses one zero instance.
        return new FloatTag(value);
    }

    @Override public Number asNumber() { return value; }

    @Override public byte m_7060_() { return 5; }

    @Override public String toString() { return value + "f"; }
}
