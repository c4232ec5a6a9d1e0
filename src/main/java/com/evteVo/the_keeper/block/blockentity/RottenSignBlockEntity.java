/*
 * A sign block entity that keeps all of the parent's text storage and only reports the registered
 * rotten sign type in place of the parent's.
 */
package com.evteVo.the_keeper.block.blockentity;

import com.evteVo.the_keeper.regi.TheKeeperBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Rotten Sign Block Entity
 * <p>
 * 用于保存腐朽告示牌上的文本内容。
 * 这里我们只需要继承原版的 SignBlockEntity 并返回自己的方块实体类型即可。
 */
public class RottenSignBlockEntity extends SignBlockEntity {
    public RottenSignBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(pPos, pBlockState);
    }

    /**
     * The parent constructor is called without a type, so the registered type is supplied through
     * this getter override.
     */
    @Override
    public BlockEntityType<?> m_58903_() {
        return TheKeeperBlockEntities.ROTTEN_SIGN_BE.get();
    }
}
