/*
 * Traces from the player to the nearest fluid source block. If the player may modify that position
 * and its block implements BucketPickup, it takes the fluid out of the world. It then plays a
 * pickup sound, fires a CriteriaTriggers trigger for server players, and awards a Stats entry for
 * this item. The stack in hand is returned unchanged. The picked-up ItemStack only chooses the
 * sound and feeds the trigger, then is dropped, so the bucket stays empty however often it is
 * used.
 */
package com.evteVo.the_keeper.item.tools;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * The bottomless bucket removes the targeted fluid source (any bucket-pickup block)
 * without ever filling up.
 */
public class BottomlessBucketItem extends Item {

    public BottomlessBucketItem() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        //Check target
        BlockHitResult hitResult = BucketItem.m_41435_(level, player, ClipContext.Fluid.SOURCE_ONLY);

        // A miss, or a hit on anything but a block, returns m_19098_ before the block state is
        // read.
        if (hitResult.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(stack);
        }

        BlockPos pos = hitResult.m_82425_();
        BlockState state = level.m_8055_(pos);


        //Check permission
        if (!level.m_7966_(player, pos)) {
            return InteractionResultHolder.m_19100_(stack);
        }
        // A block without BucketPickup falls through to m_19100_ and nothing is changed.
        if (state.m_60734_() instanceof BucketPickup bucketPickup) {
            ItemStack pickedResult = bucketPickup.m_142598_(level, pos, state);

            // An empty pickup result means the block gave nothing up, so no sound, trigger or stat
            // follows.
            if (pickedResult.m_41619_()) {
                return InteractionResultHolder.m_19100_(stack);
            }

            playPickupSound(level, player, pickedResult);

            if (player instanceof ServerPlayer serverPlayer) {
                CriteriaTriggers.f_10576_.m_38772_(serverPlayer, pickedResult);
            }

            player.m_36246_(Stats.f_12982_.m_12902_(this));

            // The returned stack is the original one; pickedResult is never handed to the player.
            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        }

        return InteractionResultHolder.m_19100_(stack);
    }

    private void playPickupSound(Level level, Player player, ItemStack pickedResult) {
        // Starts with f_11781_. Only a result matching Items.f_42448_ switches to f_11783_,
        // because the f_42447_ branch assigns the same value as the default.
        SoundEvent sound = SoundEvents.f_11781_;
        // 根据拾取的流体类型选择合适的音效，若为熔岩则采用熔岩拾取音效，其他则使用默认的水桶音效
        if (pickedResult.m_150930_(Items.f_42448_)) {
            sound = SoundEvents.f_11783_;
        } else if (pickedResult.m_150930_(Items.f_42447_)) {
            sound = SoundEvents.f_11781_;
        }

        // Played at the player's position with the player's m_5720_ source, at volume and pitch
        // 1.0.
        level.m_6263_(
                player,
                player.m_20185_(), player.m_20186_(), player.m_20189_(),
                sound,
                player.m_5720_(),
                1.0f,
                1.0f
        );
    }
}
