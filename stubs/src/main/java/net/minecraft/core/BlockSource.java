// Stand-in for net.minecraft.core.BlockSource (a dispenser as seen by its behaviours: level, position, state).
package net.minecraft.core;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockSource {
    /** getLevel() */
    ServerLevel m_7727_();

    /** getPos() */
    BlockPos m_7961_();

    /** getBlockState(): the dispenser's state */
    BlockState m_6414_();
}
