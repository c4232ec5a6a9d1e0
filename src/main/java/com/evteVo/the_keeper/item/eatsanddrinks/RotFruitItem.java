/*
 * Fruit item tied to the rot vines block that places a vine under the clicked block instead of on
 * the clicked face. It places the block's default state, and only when the target spot passes the
 * replaceability and survival checks. It consumes one fruit unless the player's abilities flag
 * f_35937_ is set.
 */
package com.evteVo.the_keeper.item.eatsanddrinks;

import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class RotFruitItem extends ItemNameBlockItem {
    public RotFruitItem(Properties properties) {
        super(TheKeeperBlocks.ROT_VINES_BLOCK.get(), properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos clickedPos = context.m_8083_();
        // The target is the neighbour from m_7495_, not the clicked face, which is why the default
        // BlockItem placement is bypassed.
        BlockPos placePos = clickedPos.m_7495_();

        BlockState placeState = TheKeeperBlocks.ROT_VINES_BLOCK.get().m_49966_();

        // Either failed check returns FAIL before anything is written, so no block is placed and
        // no fruit is taken.
        if (!level.m_8055_(placePos).m_247087_()) return InteractionResult.FAIL;
        if (!placeState.m_60710_(level, placePos)) return InteractionResult.FAIL;

        if (!level.f_46443_) {
            // Flag 3 combines the block-update flag 1 with the client-notify flag 2.
            level.m_7731_(placePos, placeState, 3);

            if (!context.m_43723_().m_150110_().f_35937_) {
                context.m_43722_().m_41774_(1);
            }
        }
        // Passes f_46443_ to m_19078_, so the result depends on which side handled the use.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
