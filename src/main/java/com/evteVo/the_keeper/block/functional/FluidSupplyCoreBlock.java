/*
 * A menu block with a FluidSupplyCoreBlockEntity. Its contents drop through MenuEntityBlock when
 * the block is replaced. Ticking runs only in server levels.
 */
package com.evteVo.the_keeper.block.functional;

import com.evteVo.the_keeper.block.blockentity.FluidSupplyCoreBlockEntity;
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
 * Holds one bottomless fluid bucket; its block entity offers that fluid to the blocks around it.
 */
public class FluidSupplyCoreBlock extends MenuEntityBlock {
    public FluidSupplyCoreBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new FluidSupplyCoreBlockEntity(pos, state);
    }

    @Override
    protected void dropContents(Level level, BlockPos pos, BlockEntity blockEntity) {
        if (blockEntity instanceof FluidSupplyCoreBlockEntity be) {
            // Only the item handler drops, so whatever the entity keeps outside it is lost with
            // the block.
            dropHandler(level, pos, be.getItemHandler());
        }
    }

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // Client levels get no ticker at all, so serverTick never sees a client level.
        if (level.f_46443_) return null;
        // The helper returns null for any type but FLUID_SUPPLY_CORE_BE, so the cast in the lambda
        // only meets that entity.
        return m_152132_(blockEntityType, TheKeeperBlockEntities.FLUID_SUPPLY_CORE_BE.get(), (level1, pos, state1, blockEntity) -> FluidSupplyCoreBlockEntity.serverTick(level1, pos, state1, (FluidSupplyCoreBlockEntity) blockEntity));
    }
}
