/*
 * Turns water source blocks into one fixed block and places another fixed block against surfaces,
 * without ever being used up. m_7203_ first traces for fluid sources; when it hits a water source,
 * it converts it and returns. Only otherwise does it trace again, ignoring fluids, and place
 * through tryPlacePowderSnow, which rechecks the target with canPlacePowderSnow. The stack also
 * survives crafting as a copy of itself.
 */
package com.evteVo.the_keeper.item.tools;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class BottomlessPowderSnowBucketItem extends Item {
    public BottomlessPowderSnowBucketItem() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // SOURCE_ONLY lets the trace stop at fluid sources, so water in the line of sight is
        // handled before any block behind it.
        BlockHitResult fluidHitResult = BucketItem.m_41435_(level, player, ClipContext.Fluid.SOURCE_ONLY);
        if (fluidHitResult.m_6662_() == HitResult.Type.BLOCK) {
            BlockPos fluidPos = fluidHitResult.m_82425_();
            // A failed permission check here ends the use at once, even when the second trace
            // could have placed a block. Both arguments use the fluid position, unlike the later
            // check, which tests the adjacent position.
            if (!level.m_7966_(player, fluidPos) || !player.m_36204_(fluidPos, fluidHitResult.m_82434_(), stack)) {
                return InteractionResultHolder.m_19100_(stack);
            }
            FluidState fluidState = level.m_6425_(fluidPos);
            // Only water sources are converted. A hit on another fluid falls through to the
            // placement trace.
            if (fluidState.m_76170_() && fluidState.m_192917_(Fluids.f_76193_)) {
                if (!level.f_46443_) {
                    // The world change and sound happen only when level.f_46443_ is false, but the
                    // stat and the returned result come on both sides.
                    level.m_7731_(fluidPos, Blocks.f_50126_.m_49966_(), 3);
                    level.m_5594_(null, fluidPos, SoundEvents.f_144076_, SoundSource.BLOCKS, 1.0F, 1.0F);
                }
                player.m_36246_(Stats.f_12982_.m_12902_(this));
                return InteractionResultHolder.m_19092_(stack, level.f_46443_);
            }
        }

        BlockHitResult hitResult = BucketItem.m_41435_(level, player, ClipContext.Fluid.NONE);
        if (hitResult.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(stack);
        }

        BlockPos clickedPos = hitResult.m_82425_();
        Direction face = hitResult.m_82434_();
        BlockPos placePos = clickedPos.m_121945_(face);

        if (!level.m_7966_(player, clickedPos) || !player.m_36204_(placePos, face, stack)) {
            return InteractionResultHolder.m_19100_(stack);
        }

        BlockState clickedState = level.m_8055_(clickedPos);
        // Unlike in the fluid bucket, the clicked block is the default target here. The adjacent
        // position is used only when the clicked state fails canPlacePowderSnow.
        BlockPos targetPos = clickedPos;
        if (!canPlacePowderSnow(level, clickedPos, clickedState)) {
            targetPos = placePos;
        }

        boolean placed = tryPlacePowderSnow(level, targetPos);
        if (!placed) {
            return InteractionResultHolder.m_19100_(stack);
        }

        if (!level.f_46443_) {
            // The sound is played with a null player and only when level.f_46443_ is false.
            level.m_5594_(null, targetPos, SoundEvents.f_144076_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    private boolean canPlacePowderSnow(Level level, BlockPos pos, BlockState state) {
        // LiquidBlockContainer blocks are refused even when their state would pass m_247087_, so
        // the block never replaces them.
        if (state.m_60734_() instanceof LiquidBlockContainer) {
            return false;
        }
        return state.m_247087_();
    }

    private boolean tryPlacePowderSnow(Level level, BlockPos pos) {
        BlockState targetState = level.m_8055_(pos);
        // The check is repeated because targetPos may be the adjacent block, which m_7203_ never
        // tested. If that block also fails, nothing is placed and the use fails.
        if (!canPlacePowderSnow(level, pos, targetState)) {
            return false;
        }

        if (!level.f_46443_) {
            level.m_7731_(pos, Blocks.f_152499_.m_49966_(), 3);
        }

        return true;
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return stack.m_41777_();
    }
}
