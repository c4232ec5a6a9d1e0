/*
 * A menu block with a PossessingStandBlockEntity that ticks on both sides. When the block type
 * changes, the entity's own drops method scatters its contents.
 */
package com.evteVo.the_keeper.block.functional;

import com.evteVo.the_keeper.block.blockentity.PossessingStandBlockEntity;
import com.evteVo.the_keeper.regi.TheKeeperBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Its block entity turns ashes into embers from the cores of a possessing_stand recipe.
 */
public class PossessingStandBlock extends MenuEntityBlock {
    public PossessingStandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new PossessingStandBlockEntity(pos, state);
    }

    @Override
    protected void dropContents(Level level, BlockPos pos, BlockEntity blockEntity) {
        if (blockEntity instanceof PossessingStandBlockEntity be) {
            // Dropping is left to the entity itself, unlike the other menu blocks, which hand over
            // an item handler.
            be.drops();
        }
    }

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // The ticker is returned on both sides, and only for POSSESSING_STAND_BE. Any other type
        // gets null from the helper.
        return m_152132_(blockEntityType, TheKeeperBlockEntities.POSSESSING_STAND_BE.get(), (level1, pos, state1, blockEntity) -> PossessingStandBlockEntity.tick(level1, pos, state1, (PossessingStandBlockEntity) blockEntity));
    }
}
