/*
 * A ceiling hanging sign whose only change from CeilingHangingSignBlock is its block entity.
 * m_142194_ creates a NightmareHangingSignBlockEntity for the given position and state, so the
 * sign's data lives in that entity type rather than the one the parent would create.
 */
package com.evteVo.the_keeper.block.nightmareplains;

import com.evteVo.the_keeper.block.blockentity.NightmareHangingSignBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class NightmareHangingSignBlock extends CeilingHangingSignBlock {
    public NightmareHangingSignBlock(BlockBehaviour.Properties props, WoodType type) {
        super(props, type);
    }

    /**
     * NightmareWallHangingSignBlock returns the same entity class, so both hanging forms share one
     * entity type.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new NightmareHangingSignBlockEntity(pos, state);
    }
}
