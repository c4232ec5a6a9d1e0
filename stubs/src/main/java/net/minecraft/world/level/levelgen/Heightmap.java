// Stand-in for net.minecraft.world.level.levelgen.Heightmap (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

/** The kinds of column top a level can report (Level.m_5452_ getHeightmapPos). */
public class Heightmap {
    public enum Types {
        /** Any non-air block (world generation's view). */
        WORLD_SURFACE_WG,
        /** Blocks that stop movement or hold a fluid. */
        MOTION_BLOCKING,
        /** Blocks that stop movement or hold a fluid, leaves excepted. */
        MOTION_BLOCKING_NO_LEAVES;

        /** Whether this block counts as the column's top for this kind. */
        public boolean counts(BlockState state) {
            if (state.m_60795_()) return false;
            if (this == MOTION_BLOCKING_NO_LEAVES && state.m_60734_() instanceof LeavesBlock) return false;
            if (this != WORLD_SURFACE_WG) {
                return state.m_60734_().properties().hasCollision() || !state.m_60819_().m_76178_();
            }
            return true;
        }
    }
}
