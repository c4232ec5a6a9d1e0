// Stand-in for net.minecraft.util.StringRepresentable (an enum value with a lower-case serialized name).
package net.minecraft.util;

public interface StringRepresentable {
    /** getSerializedName() */
    String m_7912_();
}
