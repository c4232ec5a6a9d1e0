/*
 * Dark grass that, on a random tick, is replaced by DARK_DIRT_BLOCK's default state whenever
 * m_60804_ is true for the block directly above. It has no spreading logic of its own; spreading
 * back is handled by DarkDirtBlock checking for this block among its neighbours.
 */
package com.evteVo.the_keeper.block.nightmareplains;

import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DarkGrassBlock extends Block {
    public DarkGrassBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60978_(0.6F)
                .m_60918_(SoundType.f_56740_)
                .m_60977_());
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos above = pos.m_7494_();
        BlockState aboveState = level.m_8055_(above);

        // 如果上方方块无法被光照穿透，转为黑暗泥土
        if (aboveState.m_60804_(level, above)) {
            level.m_46597_(pos, TheKeeperBlocks.DARK_DIRT_BLOCK.get().m_49966_());
        }
    }
}
