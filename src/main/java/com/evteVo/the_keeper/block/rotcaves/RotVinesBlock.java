/*
 * Head segment of a rot vine built on CaveVinesBlock, paired with ROT_VINES_PLANT_BLOCK as its
 * body segment. Its m_213898_ sets the boolean f_152949_ property at random, and its m_6227_ turns
 * a set property into one ROT_FRUIT drop and clears it. The two methods thus form a
 * ripen-and-harvest cycle on the same block state.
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CaveVinesBlock;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class RotVinesBlock extends CaveVinesBlock {
    public RotVinesBlock() {
        // Properties start from m_284310_ and chain four more settings, the last giving the
        // SoundType.f_154664_ sound; the body block uses the identical chain.
        super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60977_().m_60918_(SoundType.f_154664_));
    }

    @Override
    protected GrowingPlantHeadBlock m_7272_() {return this;}

    @Override
    protected Block m_7777_() { return TheKeeperBlocks.ROT_VINES_PLANT_BLOCK.get();}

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
