package com.evteVo.the_keeper.block.functional;

import com.evteVo.the_keeper.block.blockentity.PossessingStandBlockEntity;
import com.evteVo.the_keeper.regi.TheKeeperBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Its block entity turns ashes into embers from the cores of a possessing_stand recipe.
 */
public class PossessingStandBlock extends BaseEntityBlock {
    public PossessingStandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new PossessingStandBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        // PossessingStandMenu's client constructor reads the block pos written here.
        if (level.m_7702_(pos) instanceof PossessingStandBlockEntity stand) {
            NetworkHooks.openScreen((ServerPlayer) player, stand, pos);
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!state.m_60713_(newState.m_60734_())) {
            if (level.m_7702_(pos) instanceof PossessingStandBlockEntity stand) {
                stand.drops();
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        return m_152132_(blockEntityType, TheKeeperBlockEntities.POSSESSING_STAND_BE.get(), (level1, pos, state1, blockEntity) -> PossessingStandBlockEntity.tick(level1, pos, state1, (PossessingStandBlockEntity) blockEntity));
    }
}
