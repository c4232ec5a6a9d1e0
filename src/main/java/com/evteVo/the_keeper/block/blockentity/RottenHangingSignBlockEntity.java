/*
 * A hanging sign block entity that keeps all of the parent's behaviour and only reports the
 * registered rotten hanging sign type in place of the parent's.
 */
package com.evteVo.the_keeper.block.blockentity;

import com.evteVo.the_keeper.regi.TheKeeperBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Rotten Hanging Sign Block Entity
 */
public class RottenHangingSignBlockEntity extends HangingSignBlockEntity {
    public RottenHangingSignBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(pPos, pBlockState);
    }

    /**
     * The inherited constructor takes no type argument, so the registered type is supplied by
     * overriding this getter.
     */
    @Override
    public BlockEntityType<?> m_58903_() {
        return TheKeeperBlockEntities.ROTTEN_HANGING_SIGN_BE.get();
    }
}
