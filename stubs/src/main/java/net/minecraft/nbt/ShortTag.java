// Stand-in for net.minecraft.nbt.ShortTag (an NBT short).
package net.minecraft.nbt;

public final class ShortTag extends NumericTag {
    private final short value;

    private ShortTag(short value) {
        this.value = value;
    }

    /** valueOf(value) */
    public static ShortTag valueOf(short value) {
        // A new tag on each call; the real class caches small values.
        return new ShortTag(value);
    }

    @Override public Number asNumber() { return value; }

    @Override public byte m_7060_() { return 2; }

    @Override public String toString() { return value + "s"; }
}
