/*
 * Gives the mod's hanging sign a block entity that reports the mod's own registered hanging sign
 * type, replacing the type the parent class reports.
 */
package com.evteVo.the_keeper.block.blockentity;

import com.evteVo.the_keeper.regi.TheKeeperBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class NightmareHangingSignBlockEntity extends HangingSignBlockEntity {
    public NightmareHangingSignBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @Override
    public BlockEntityType<?> m_58903_() {
        return TheKeeperBlockEntities.NIGHTMARE_HANGING_SIGN_BE.get();
    }
}
