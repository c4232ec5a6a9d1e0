// Stand-in for net.minecraft.core.BlockSourceImpl (the BlockSource of a block in a level).
package net.minecraft.core;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike Minecraft's, this gives no centre coordinates and no block entity, only the level, the
 * position and the current block state.
 */
public class BlockSourceImpl implements BlockSource {
    private final ServerLevel level;
    private final BlockPos pos;

    public BlockSourceImpl(ServerLevel level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    @Override public ServerLevel m_7727_() { return level; }

    @Override public BlockPos m_7961_() { return pos; }

    @Override public BlockState m_6414_() { return level.m_8055_(pos); }
}
