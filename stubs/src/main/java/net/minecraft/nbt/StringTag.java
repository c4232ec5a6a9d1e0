// Stand-in for net.minecraft.nbt.StringTag (an NBT string).
package net.minecraft.nbt;

public final class StringTag implements Tag {
    private final String value;

    private StringTag(String value) {
        this.value = value;
    }

    /** valueOf(value) */
    public static StringTag valueOf(String value) {
        return new StringTag(value);
    }

    @Override public byte m_7060_() { return 8; }

    @Override public Tag m_6426_() { return this; }

    @Override public String m_7916_() { return value; }

    /** the value quoted and escaped as SNBT writes it */
    static String quote(String s) {
        // Always uses double quotes; the real class switches to single quotes for text that holds
        // a double quote.
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\');
            b.append(c);
        }
        return b.append('"').toString();
    }

    @Override public boolean equals(Object o) { return o instanceof StringTag t && t.value.equals(value); }

    @Override public int hashCode() { return value.hashCode(); }

    @Override public String toString() { return quote(value); }
}
