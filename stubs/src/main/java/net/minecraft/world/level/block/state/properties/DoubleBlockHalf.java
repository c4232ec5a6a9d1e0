// Stand-in for net.minecraft.world.level.block.state.properties.DoubleBlockHalf (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

/** Which half of a two-block-tall block (tall plants) a state is. */
public enum DoubleBlockHalf implements StringRepresentable {
    UPPER,
    LOWER;

    /** getSerializedName() */
    @Override
    public String m_7912_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
