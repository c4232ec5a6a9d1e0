// Stand-in for net.minecraft.nbt.IntArrayTag (an NBT int[]; UUIDs are kept as four ints).
package net.minecraft.nbt;

import java.util.Arrays;

/**
 * Unlike the real class, which is a collection of IntTag, only the whole array can be reached
 * here.
 */
public final class IntArrayTag implements Tag {
    private final int[] values;

    public IntArrayTag(int[] values) {
        this.values = values;
    }

    /** getAsIntArray() */
    public int[] getAsIntArray() { return values; }

    @Override public byte m_7060_() { return 11; }

    @Override public Tag m_6426_() { return new IntArrayTag(values.clone()); }

    @Override public String m_7916_() { return toString(); }

    @Override public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.values, values); }

    @Override public int hashCode() { return Arrays.hashCode(values); }

    @Override public String toString() {
        StringBuilder b = new StringBuilder("[I;");
        for (int i = 0; i < values.length; i++) b.append(i == 0 ? "" : ",").append(values[i]);
        return b.append(']').toString();
    }
}
