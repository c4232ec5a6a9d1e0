/*
 * Body segment of the rot vine on CaveVinesPlantBlock, with its head resolved through the
 * ROT_VINES_BLOCK registry entry. Its m_213898_ and m_6227_ repeat the head block's logic, so
 * fruit ripens on body segments and is harvested from them the same way.
 */
package com.evteVo.the_keeper.block.rotcaves;

import com.evteVo.the_keeper.regi.TheKeeperBlocks;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CaveVinesPlantBlock;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class RotVinesPlantBlock extends CaveVinesPlantBlock {
    public RotVinesPlantBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60977_().m_60918_(SoundType.f_154664_));
    }

    @Override
    protected GrowingPlantHeadBlock m_7272_() {return (GrowingPlantHeadBlock) TheKeeperBlocks.ROT_VINES_BLOCK.get();}

    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        if (!pState.m_61143_(f_152949_) && pRandom.m_188503_(10) == 0) {
            pLevel.m_7731_(pPos, pState.m_61124_(f_152949_, true), 2);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (pState.m_61143_(f_152949_)) {
            m_49840_(pLevel, pPos, new ItemStack(TheKeeperItems.ROT_FRUIT.get()));
            pLevel.m_7731_(pPos, pState.m_61124_(f_152949_, false), 2);
            return InteractionResult.m_19078_(pLevel.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }

    @Override
    public ItemStack getCloneItemStack(BlockState pState, HitResult pTarget, BlockGetter pLevel, BlockPos pPos, Player pPlayer) {
        return new ItemStack(TheKeeperItems.ROT_FRUIT.get());
    }
}
