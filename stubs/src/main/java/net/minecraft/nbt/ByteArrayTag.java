// Stand-in for net.minecraft.nbt.ByteArrayTag (an NBT byte[]).
package net.minecraft.nbt;

import java.util.Arrays;

/**
 * Unlike the real class, which is a collection of ByteTag, this gives no access to single
 * elements.
 */
public final class ByteArrayTag implements Tag {
    private final byte[] values;

    public ByteArrayTag(byte[] values) {
        this.values = values;
    }

    @Override public byte m_7060_() { return 7; }

    @Override public Tag m_6426_() { return new ByteArrayTag(values.clone()); }

    @Override public String m_7916_() { return toString(); }

    @Override public boolean equals(Object o) { return o instanceof ByteArrayTag t && Arrays.equals(t.values, values); }

    @Override public int hashCode() { return Arrays.hashCode(values); }

    @Override public String toString() {
        StringBuilder b = new StringBuilder("[B;");
        for (int i = 0; i < values.length; i++) b.append(i == 0 ? "" : ",").append(values[i]).append('B');
        return b.append(']').toString();
    }
}
