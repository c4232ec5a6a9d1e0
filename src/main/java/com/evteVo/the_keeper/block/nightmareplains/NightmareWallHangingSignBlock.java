/*
 * A wall hanging sign that differs from WallHangingSignBlock only by creating a
 * NightmareHangingSignBlockEntity in m_142194_, so its data is kept in that type.
 */
package com.evteVo.the_keeper.block.nightmareplains;

import com.evteVo.the_keeper.block.blockentity.NightmareHangingSignBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class NightmareWallHangingSignBlock extends WallHangingSignBlock {
    public NightmareWallHangingSignBlock(BlockBehaviour.Properties props, WoodType type) {
        super(props, type);
    }

    /**
     * This is the same entity class the ceiling variant creates, so code handling one hanging form
     * covers both.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new NightmareHangingSignBlockEntity(pos, state);
    }
}
