/*
 * A fishing rod that casts and reels in SoulMudFishingHook entities. Each use looks for a hook
 * owned by the player. If one exists, it is retrieved and the rod takes the damage that retrieve
 * returns; otherwise a new hook is spawned with the rod's two enchantment levels.
 */
package com.evteVo.the_keeper.item.tools;

import com.evteVo.the_keeper.entity.hook.SoulMudFishingHook;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public class SoulMudFishingRodItem extends FishingRodItem {
    public SoulMudFishingRodItem() {
        super(new Properties().m_41487_(1).m_41503_(64));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        SoulMudFishingHook hook = getHook(level, player);

        if (hook != null) {
            if (!level.f_46443_) {
                // retrieve is called only when level.f_46443_ is false, and its return value is
                // the damage dealt to the rod. If the rod breaks, the callback reports it for the
                // hand that held it.
                int damage = hook.retrieve(stack);
                stack.m_41622_(damage, player, (p) -> {
                    p.m_21190_(hand);
                });
            }
            // Pitch is 0.4 divided by a value from one random draw: a draw of 0.5 gives 0.4 / (0.2
            // + 0.8) = 0.4.
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11939_, player.m_5720_(), 1.0F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
        } else {
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11941_, player.m_5720_(), 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
            if (!level.f_46443_) {
                // The two levels read from the rod are passed to the new hook, which is spawned
                // only when level.f_46443_ is false; the sound and the stat happen on both sides.
                int luck = EnchantmentHelper.m_44904_(stack);
                int lure = EnchantmentHelper.m_44916_(stack);
                level.m_7967_(new SoulMudFishingHook(player, level, luck, lure));
            }
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Nullable
    private SoulMudFishingHook getHook(Level level, Player player) {
        // Searches the player's bounding box grown by 64.0 through m_82400_ for hooks whose
        // m_19749_ is this player. A hook outside that region is not found, so using the rod casts
        // another one.
        List<SoulMudFishingHook> hooks = level.m_6443_(SoulMudFishingHook.class, player.m_20191_().m_82400_(64.0D), (hook) -> {
            return hook.m_19749_() == player;
        });
        // With several matches, only the first in the returned list is retrieved.
        return hooks.isEmpty() ? null : hooks.get(0);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<net.minecraft.network.chat.Component> tooltipComponents, TooltipFlag isAdvanced) {
        // Replaces the tooltip with one fixed line, since super is not called.
        tooltipComponents.add(net.minecraft.network.chat.Component.m_237115_("tooltip.the_keeper.soul_mud_fishing_rod"));
    }
}
