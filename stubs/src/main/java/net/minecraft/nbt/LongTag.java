// Stand-in for net.minecraft.nbt.LongTag (an NBT long).
package net.minecraft.nbt;

public final class LongTag extends NumericTag {
    private final long value;

    private LongTag(long value) {
        this.value = value;
    }

    /** valueOf(value) */
    public static LongTag valueOf(long value) {
        // A new tag on each call; the real class caches small values.
        return new LongTag(value);
    }

    @Override public Number asNumber() { return value; }

    @Override public byte m_7060_() { return 4; }

    @Override public String toString() { return value + "L"; }
}
