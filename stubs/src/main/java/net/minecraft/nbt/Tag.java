// Stand-in for net.minecraft.nbt.Tag (one NBT value; its id says which kind).
package net.minecraft.nbt;

public interface Tag {
    /** getId(): 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte[], 8 string, 9 list, 10 compound, 11 int[] */
    byte m_7060_();

    /** copy(): a deep copy */
    Tag m_6426_();

    /** getAsString(): the value as text (a compound or list gives its SNBT) */
    String m_7916_();
}
