/*
 * Wall sign of the given WoodType that creates a RottenSignBlockEntity from m_142194_, the same
 * entity type as the standing sign.
 */
package com.evteVo.the_keeper.block.rotcaves;

import com.evteVo.the_keeper.block.blockentity.RottenSignBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class RottenWallSignBlock extends WallSignBlock {
    public RottenWallSignBlock(Properties pProperties, WoodType pType) {
        super(pProperties, pType);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new RottenSignBlockEntity(pPos, pState);
    }
}
