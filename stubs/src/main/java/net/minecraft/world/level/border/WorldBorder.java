// Stand-in for net.minecraft.world.level.border.WorldBorder (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

/** The square border of a level, centred on 0,0 (the host's default size). */
public class WorldBorder {
    private double size = 5.9999968E7;

    /** isWithinBounds(pos) */
    public boolean m_61937_(BlockPos pos) {
        double half = size / 2.0;
        return pos.m_123341_() + 1 > -half && pos.m_123341_() < half
                && pos.m_123343_() + 1 > -half && pos.m_123343_() < half;
    }
}
