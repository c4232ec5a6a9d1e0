/*
 * Two-block-tall crimson grass built on DoublePlantBlock, sharing the same m_6266_ rule as
 * CrimsonGrassPlantBlock.
 */
package com.evteVo.the_keeper.block.rotcaves;

import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;

public class CrimsonTallGrassPlantBlock extends DoublePlantBlock {
    public CrimsonTallGrassPlantBlock(Properties props) {
        super(props);
    }
    /**
     * Same test as the short grass: a state in the BlockTags.f_144274_ tag or a ROT_MOSS_BLOCK
     * passes and anything else fails; position and level play no part.
     */
    protected boolean m_6266_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return pState.m_204336_(BlockTags.f_144274_) || pState.m_60713_(TheKeeperBlocks.ROT_MOSS_BLOCK.get());
    }
}
