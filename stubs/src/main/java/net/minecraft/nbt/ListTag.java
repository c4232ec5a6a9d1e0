// Stand-in for net.minecraft.nbt.ListTag (an NBT list whose elements all have one tag id).
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Of the real class's typed element getters, such as getString(i) or getInt(i), only
 * getCompound(i) exists here.
 */
public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type;

    public ListTag() {
    }

    @Override public byte m_7060_() { return 9; }

    /** getElementType(): the id of the elements, 0 while empty */
    public byte m_7264_() { return type; }

    @Override public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag tag : list) copy.add(tag.m_6426_());
        return copy;
    }

    @Override public String m_7916_() { return toString(); }

    /** getCompound(i): the compound at i, or a new empty one */
    public CompoundTag m_128728_(int i) {
        return i >= 0 && i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }

    private void checkType(Tag tag) {
        if (tag.m_7060_() == 0) throw new UnsupportedOperationException("Trying to add an end tag to a list");
        if (type != 0 && tag.m_7060_() != type) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.m_7060_() + " to list of " + type);
        }
    }

    @Override public Tag get(int index) { return list.get(index); }

    @Override public int size() { return list.size(); }

    @Override public Tag set(int index, Tag tag) {
        checkType(tag);
        Tag old = list.set(index, tag);
        type = tag.m_7060_();
        return old;
    }

    @Override public void add(int index, Tag tag) {
        checkType(tag);
        list.add(index, tag);
        type = tag.m_7060_();
    }

    @Override public Tag remove(int index) {
        Tag old = list.remove(index);
        if (list.isEmpty()) type = 0;
        return old;
    }

    @Override public void clear() {
        list.clear();
        type = 0;
    }

    @Override public boolean equals(Object o) { return o instanceof ListTag l && l.list.equals(list); }

    @Override public int hashCode() { return list.hashCode(); }

    @Override public String toString() {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < list.size(); i++) b.append(i == 0 ? "" : ",").append(list.get(i));
        return b.append(']').toString();
    }
}
