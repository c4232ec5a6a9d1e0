/*
 * A bush-type plant whose m_6266_ accepts any state in BlockTags.f_144274_ and also
 * ROT_MOSS_BLOCK; all other behaviour comes from BushBlock.
 */
package com.evteVo.the_keeper.block.nightmareplains;

import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WhiteGrassPlantBlock extends BushBlock {
    public WhiteGrassPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Only the passed state is inspected; the level and position arguments go unused.
     */
    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_204336_(BlockTags.f_144274_) ||  state.m_60713_(TheKeeperBlocks.ROT_MOSS_BLOCK.get());
    }
}
