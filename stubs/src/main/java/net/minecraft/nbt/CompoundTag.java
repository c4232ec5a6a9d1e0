// Stand-in for net.minecraft.nbt.CompoundTag (NBT key → tag map; getters give 0 / "" / empty when a key is missing).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public class CompoundTag implements Tag {
    private static final Pattern SIMPLE_KEY = Pattern.compile("[A-Za-z0-9._+-]+");
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {
    }

    @Override public byte m_7060_() { return 10; }

    /** copy(): a deep copy */
    @Override public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value.m_6426_()));
        return copy;
    }

    @Override public String m_7916_() { return toString(); }

    /** getAllKeys() */
    public Set<String> m_128431_() { return tags.keySet(); }

    /** isEmpty() */
    public boolean m_128456_() { return tags.isEmpty(); }

    /** get(key): the tag, or null */
    public Tag m_128423_(String key) { return tags.get(key); }

    /** getTagType(key): the tag's id, 0 when missing */
    public byte m_128435_(String key) {
        Tag tag = tags.get(key);
        return tag == null ? 0 : tag.m_7060_();
    }

    /** contains(key) */
    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /** contains(key, type): present with that id; 99 accepts any number */
    public boolean m_128425_(String key, int type) {
        byte id = m_128435_(key);
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    /** remove(key) */
    public void m_128473_(String key) { tags.remove(key); }

    /** put(key, tag): returns the tag it replaced */
    public Tag m_128365_(String key, Tag tag) {
        if (tag == null) throw new NullPointerException("Invalid null NBT value with key " + key);
        return tags.put(key, tag);
    }

    /** putByte(key, value) */
    public void m_128344_(String key, byte value) { tags.put(key, ByteTag.valueOf(value)); }

    /** putShort(key, value) */
    public void m_128376_(String key, short value) { tags.put(key, ShortTag.valueOf(value)); }

    /** putInt(key, value) */
    public void m_128405_(String key, int value) { tags.put(key, IntTag.valueOf(value)); }

    /** putFloat(key, value) */
    public void m_128350_(String key, float value) { tags.put(key, FloatTag.valueOf(value)); }

    /** putDouble(key, value) */
    public void m_128347_(String key, double value) { tags.put(key, DoubleTag.valueOf(value)); }

    /** putString(key, value) */
    public void m_128359_(String key, String value) { tags.put(key, StringTag.valueOf(value)); }

    /** putBoolean(key, value): kept as a byte 1 or 0 */
    public void m_128379_(String key, boolean value) { m_128344_(key, (byte) (value ? 1 : 0)); }

    /** putIntArray(key, values) */
    public void m_128385_(String key, int[] values) { tags.put(key, new IntArrayTag(values)); }

    /** putUUID(key, uuid): kept as four ints */
    public void m_128362_(String key, UUID uuid) {
        long most = uuid.getMostSignificantBits();
        long least = uuid.getLeastSignificantBits();
        m_128385_(key, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    /** hasUUID(key): an int[] of four at that key */
    public boolean m_128403_(String key) {
        return tags.get(key) instanceof IntArrayTag array && array.getAsIntArray().length == 4;
    }

    /** getUUID(key) */
    public UUID m_128342_(String key) {
        if (!m_128403_(key)) throw new IllegalArgumentException("Expected UUID-Tag at " + key);
        int[] v = ((IntArrayTag) tags.get(key)).getAsIntArray();
        return new UUID((long) v[0] << 32 | v[1] & 0xFFFFFFFFL, (long) v[2] << 32 | v[3] & 0xFFFFFFFFL);
    }

    private NumericTag number(String key) {
        return tags.get(key) instanceof NumericTag n ? n : null;
    }

    /** getByte(key) */
    public byte m_128445_(String key) {
        NumericTag n = number(key);
        return n == null ? 0 : n.asByte();
    }

    /** getInt(key) */
    public int m_128451_(String key) {
        NumericTag n = number(key);
        return n == null ? 0 : n.asInt();
    }

    /** getFloat(key) */
    public float m_128457_(String key) {
        NumericTag n = number(key);
        return n == null ? 0.0F : n.asFloat();
    }

    /** getDouble(key) */
    public double m_128459_(String key) {
        NumericTag n = number(key);
        return n == null ? 0.0 : n.asDouble();
    }

    /** getBoolean(key): a non-zero byte */
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }

    /** getString(key) */
    public String m_128461_(String key) {
        return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
    }

    /** getCompound(key): the stored compound, or a new empty one (not stored) */
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** getList(key, elementType): the stored list if empty or of that element type, else a new empty one */
    public ListTag m_128437_(String key, int elementType) {
        if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.m_7264_() == elementType)) return list;
        return new ListTag();
    }

    /** merge(other): copies other's entries in; compounds present on both sides are merged deeply */
    public CompoundTag m_128391_(CompoundTag other) {
        for (Map.Entry<String, Tag> e : other.tags.entrySet()) {
            if (e.getValue() instanceof CompoundTag c && tags.get(e.getKey()) instanceof CompoundTag mine) {
                mine.m_128391_(c);
            } else {
                tags.put(e.getKey(), e.getValue().m_6426_());
            }
        }
        return this;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

    @Override public int hashCode() { return tags.hashCode(); }

    /** SNBT, e.g. {Count:1b,id:"minecraft:stone"} */
    @Override public String toString() {
        StringBuilder b = new StringBuilder("{");
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            if (b.length() > 1) b.append(',');
            String key = e.getKey();
            b.append(SIMPLE_KEY.matcher(key).matches() ? key : StringTag.quote(key)).append(':').append(e.getValue());
        }
        return b.append('}').toString();
    }
}
