/*
 * A standing sign that differs from StandingSignBlock only in its block entity: m_142194_ returns
 * a NightmareSignBlockEntity for the given position and state, so the sign's data is kept in that
 * type.
 */
package com.evteVo.the_keeper.block.nightmareplains;

import com.evteVo.the_keeper.block.blockentity.NightmareSignBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class NightmareStandingSignBlock extends StandingSignBlock {
    public NightmareStandingSignBlock(BlockBehaviour.Properties props, WoodType woodType) {
        super(props, woodType);
    }

    /**
     * NightmareWallSignBlock creates the same entity class, so standing and wall signs share one
     * entity type.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new NightmareSignBlockEntity(pos, state);
    }
}
