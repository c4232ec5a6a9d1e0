/*
 * A potion that can be drunk MAX_USES times before it becomes a large glass bottle. Each finished
 * drink applies the potion's effects and increments a counter stored in the stack's tag under
 * USE_COUNT_TAG. The bar and the tooltip read the same counter to show how many drinks remain.
 */
package com.evteVo.the_keeper.item.tools;

import com.evteVo.the_keeper.regi.TheKeeperItems;

import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

public class LargePotionItem extends PotionItem {
    private static final String USE_COUNT_TAG = "LargePotionUseCount";
    /**
     * Drinks per stack; the counter check, bar width and tooltip all measure against this value.
     */
    private static final int MAX_USES = 5;

    public LargePotionItem(Properties properties) {
        super(properties.m_41487_(1));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // A non-player drinker leaves player null. Effects still reach entity, and the bottle is
        // always returned at the limit.
        Player player = entity instanceof Player p ? p : null;

        if (player instanceof ServerPlayer serverPlayer) {
            CriteriaTriggers.f_10592_.m_23682_(serverPlayer, stack);
        }

        if (!level.f_46443_) {
            for (MobEffectInstance effect : PotionUtils.m_43547_(stack)) {
                // Effects are applied only when level.f_46443_ is false. Lasting effects are added
                // as new instances built from the stored ones.
                if (effect.m_19544_().m_8093_()) {
                    // Instant effects are applied directly instead of being added as a lasting effect.
                    effect.m_19544_().m_19461_(player, player, entity, effect.m_19564_(), 1.0D);
                } else {
                    entity.m_7292_(new MobEffectInstance(effect));
                }
            }
        }

        if (player != null) {
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        // A fresh stack reads 0 and stores 1 after the first drink. The fifth drink computes 5,
        // reaches MAX_USES and yields a LARGE_GLASS_BOTTLE instead, so a stack gives five drinks.
        int useCount = stack.m_41784_().m_128451_(USE_COUNT_TAG) + 1;
        if (useCount >= MAX_USES) {
            // For a player with abilities f_35937_ set, the stack is returned with the counter
            // still at 4, so every later drink reaches the limit again and the potion is kept.
            if (player == null || !player.m_150110_().f_35937_) {
                return new ItemStack(TheKeeperItems.LARGE_GLASS_BOTTLE.get());
            }
        } else {
            stack.m_41784_().m_128405_(USE_COUNT_TAG, useCount);
        }

        return stack;
    }

    @Override
    public net.minecraft.network.chat.Component m_7626_(ItemStack stack) {
        Potion potion = PotionUtils.m_43579_(stack);
        // The name uses the mod's key, with the potion's own name key as the argument; m_43492_
        // builds that key from the given prefix.
        return net.minecraft.network.chat.Component.m_237110_("item.the_keeper.large_potion.connect", net.minecraft.network.chat.Component.m_237115_(potion.m_43492_("item.minecraft.potion.effect.")));
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Fixed drinking time of 32, whatever the stack holds.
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

    @Override
    public boolean m_142522_(ItemStack stack) {
        // The bar is always shown, even before the first drink.
        return true;
    }

    @Override
    public int m_142158_(ItemStack stack) {
        // Width scales remaining drinks to 13. With 2 used, 13 × 3 / 5 = 7.8, which rounds to 8; a
        // fresh stack gives 13.
        int used = stack.m_41784_().m_128451_(USE_COUNT_TAG);
        int remaining = MAX_USES - used;
        return Math.round(13.0F * remaining / MAX_USES);
    }

    @Override
    public int m_142159_(ItemStack stack) {
        return 0x8A2BE2;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<net.minecraft.network.chat.Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        // Remaining drinks are added after the standard potion tooltip lines; for example, 2 used
        // shows 3 of 5.
        int used = stack.m_41784_().m_128451_(USE_COUNT_TAG);
        int remaining = MAX_USES - used;
        tooltip.add(net.minecraft.network.chat.Component.m_237110_(
                "tooltip.the_keeper.large_potion.using",
                remaining, MAX_USES
        ));
    }
}
