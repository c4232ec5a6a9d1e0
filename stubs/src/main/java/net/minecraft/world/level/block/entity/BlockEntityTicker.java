// Stand-in for net.minecraft.world.level.block.entity.BlockEntityTicker (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** What a level runs once per tick for a block entity (from EntityBlock.m_142354_). */
@FunctionalInterface
public interface BlockEntityTicker<T extends BlockEntity> {
    /** tick(level, pos, state, blockEntity) */
    void m_155252_(Level level, BlockPos pos, BlockState state, T blockEntity);
}
