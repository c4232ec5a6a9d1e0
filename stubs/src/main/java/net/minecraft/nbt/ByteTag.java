// Stand-in for net.minecraft.nbt.ByteTag (an NBT byte).
package net.minecraft.nbt;

public final class ByteTag extends NumericTag {
    private final byte value;

    private ByteTag(byte value) {
        this.value = value;
    }

    /** valueOf(value) */
    public static ByteTag valueOf(byte value) {
        // A new tag on each call; the real class returns cached instances.
        return new ByteTag(value);
    }

    @Override public Number asNumber() { return value; }

    @Override public byte m_7060_() { return 1; }

    @Override public String toString() { return value + "b"; }
}
