/*
 * Bush-style plant block whose only change to BushBlock is the m_6266_ override, so all other
 * behaviour comes from the parent class.
 */
package com.evteVo.the_keeper.block.rotcaves;

import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;

public class CrimsonGrassPlantBlock extends BushBlock {
    public CrimsonGrassPlantBlock(Properties props) {
        super(props);
    }

    /**
     * Answers true when pState carries the BlockTags.f_144274_ tag or is exactly the registered
     * ROT_MOSS_BLOCK; pLevel and pPos are ignored, so only the state decides.
     */
    protected boolean m_6266_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return pState.m_204336_(BlockTags.f_144274_) || pState.m_60713_(TheKeeperBlocks.ROT_MOSS_BLOCK.get());
    }
}
