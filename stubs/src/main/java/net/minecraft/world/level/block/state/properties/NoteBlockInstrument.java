// Stand-in for net.minecraft.world.level.block.state.properties.NoteBlockInstrument (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

/** The note block sound a block gives (recorded only). */
public enum NoteBlockInstrument implements StringRepresentable {
    HARP,
    BASEDRUM,
    BASS,
    BANJO;

    /** getSerializedName() */
    @Override
    public String m_7912_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
