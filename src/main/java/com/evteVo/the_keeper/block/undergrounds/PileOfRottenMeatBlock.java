/*
 * Block backed by a block entity. Its properties are copied from Blocks.f_50752_, and m_142194_
 * supplies a new PileOfRottenMeatBlockEntity for each position asked.
 */
package com.evteVo.the_keeper.block.undergrounds;

import com.evteVo.the_keeper.block.blockentity.PileOfRottenMeatBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PileOfRottenMeatBlock extends Block implements EntityBlock {
    public PileOfRottenMeatBlock()
    {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50752_));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new PileOfRottenMeatBlockEntity(pPos, pState);
    }
}
