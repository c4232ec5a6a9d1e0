// Stand-in for net.minecraft.world.level.block.state.properties.SlabType (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

/** Which part of its block a slab fills: the top, the bottom, or both (a double slab). */
public enum SlabType implements StringRepresentable {
    TOP,
    BOTTOM,
    DOUBLE;

    /** getSerializedName() */
    @Override
    public String m_7912_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
