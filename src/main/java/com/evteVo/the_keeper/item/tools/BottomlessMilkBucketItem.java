/*
 * m_7203_ hands the start of use to ItemUtils.m_150959_, m_8105_ returns 32 and m_6164_ returns
 * the DRINK animation; m_5922_ then runs on the stack being used.
 */
package com.evteVo.the_keeper.item.tools;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * A milk bucket that never empties: drinking clears the drinker's effects and gives the bucket
 * back as it was.
 */
public class BottomlessMilkBucketItem extends Item {
    public BottomlessMilkBucketItem() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Effects are cleared on the server only; both sides return the incoming stack object
        // itself.
        if (!level.f_46443_) {
            entity.m_21219_();
        }
        return stack;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemUtils.m_150959_(level, player, hand);
    }
}
