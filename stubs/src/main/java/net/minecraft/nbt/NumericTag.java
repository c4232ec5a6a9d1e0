// Stand-in for net.minecraft.nbt.NumericTag (the common base of the number tags).
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    /** the value as a Java number */
    public abstract Number asNumber();

    public long asLong() { return asNumber().longValue(); }

    /**
     * Float and double values truncate here, so -1.5 gives -1; the real classes floor them, giving
     * -2.
     */
    public int asInt() { return asNumber().intValue(); }

    public byte asByte() { return (byte) asInt(); }

    public double asDouble() { return asNumber().doubleValue(); }

    public float asFloat() { return asNumber().floatValue(); }

    @Override public Tag m_6426_() { return this; }

    @Override public String m_7916_() { return asNumber().toString(); }

    @Override public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((NumericTag) o).asNumber().equals(asNumber());
    }

    @Override public int hashCode() { return asNumber().hashCode(); }
}
