/*
 * A wall sign that differs from WallSignBlock only by creating a NightmareSignBlockEntity in
 * m_142194_, so its data is kept in that entity type.
 */
package com.evteVo.the_keeper.block.nightmareplains;

import com.evteVo.the_keeper.block.blockentity.NightmareSignBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class NightmareWallSignBlock extends WallSignBlock {
    public NightmareWallSignBlock(BlockBehaviour.Properties prop, WoodType woodtype){
        super(prop,woodtype);
    }

    /**
     * NightmareStandingSignBlock returns the same class, so standing and wall signs share one
     * entity type.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new NightmareSignBlockEntity(pos,state);
    }
}
