/*
 * Defines a match item that lights the keeper lantern. Only on the server, and only when the
 * player has a keeper lantern equipped and the LANTERN_BURN_COOLTIME attribute is at or below
 * zero, does using it do anything. In that case it calls m_41622_ on the match with 1 and applies
 * MOURNING. It then restarts the cooldown from LANTERN_BURN_MAXCOOLTIME, with both times shifted
 * by the lantern's enchantment levels. The tooltip shows the cooldown read through
 * ClientValueBridge.
 */
package com.evteVo.the_keeper.item.tools.lanterns_and_ashes;

import com.evteVo.the_keeper.item.tools.tool_procedure.ClientValueBridge;
import com.evteVo.the_keeper.item.tools.tool_procedure.getLanternEquippingUtil;
import com.evteVo.the_keeper.regi.TheKeeperAttributes;
import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperEnchantments;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class MatchItem extends Item {
    public MatchItem() {
        super(new Properties().m_41503_(30).m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.f_46443_) {
            if (getLanternEquippingUtil.hasLanternOfKeeper(player)) {
                ItemStack keeperLantern = getLanternEquippingUtil.getLanternOfKeeper(player);
                // While this cooldown is still running, using the match does nothing beyond
                // returning success.
                double cool_time = player.m_21133_(TheKeeperAttributes.LANTERN_BURN_COOLTIME.get());
                if (cool_time <= 0.0) {
                    int bonus_time = 0;
                    int bonus_cool = 0;
                    // Cooldown cut takes 6000 ticks per level off the next cooldown, and duration
                    // up adds 600 ticks per level to the effect. Both levels come from the
                    // equipped lantern, not from the match. For example, cut level 2 and duration
                    // level 1 give bonus_cool 12000 and bonus_time 600.
                    if (EnchantmentHelper.m_44843_(TheKeeperEnchantments.LANTERN_COOLDOWN_CUT.get(), keeperLantern) > 0) {
                        bonus_cool = 6000 * EnchantmentHelper.m_44843_(TheKeeperEnchantments.LANTERN_COOLDOWN_CUT.get(), keeperLantern);
                    }
                    if (EnchantmentHelper.m_44843_(TheKeeperEnchantments.LANTERN_DURATION_UP.get(), keeperLantern) > 0) {
                        bonus_time += 600 * EnchantmentHelper.m_44843_(TheKeeperEnchantments.LANTERN_DURATION_UP.get(), keeperLantern);
                    }
                    // The callback gets the player and the hand that held the match.
                    stack.m_41622_(1, player, (p) -> {
                        p.m_21190_(hand);
                    });

                    // MOURNING lasts 12000 ticks plus bonus_time at amplifier 0; with the example
                    // above that is 12600 ticks.
                    player.m_7292_(new MobEffectInstance(TheKeeperEffects.MOURNING.get(), 12000 + bonus_time, 0, true, true));
                    double max_cool_time = player.m_21133_(TheKeeperAttributes.LANTERN_BURN_MAXCOOLTIME.get());
                    // The new cooldown is the max attribute minus bonus_cool, so a max of 24000
                    // with cut level 2 writes 12000.
                    player.m_21051_(TheKeeperAttributes.LANTERN_BURN_COOLTIME.get()).m_22100_(max_cool_time - bonus_cool);
                }
            }
        }

        // Success is returned on every path, whether or not the lantern was lit.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public boolean m_8120_(@NotNull ItemStack stack) {
        return false;
    }

    public int m_6473_() {
        return 0;
    }

    @Override
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack, @NotNull Enchantment enchantment) { return false; }

    @Override
    public boolean isBookEnchantable(@NotNull ItemStack stack, @NotNull ItemStack book) { return false; }


    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flags) {
        // Uses the same countdown format as the ghost lantern tooltip: ticks divided by 20 give
        // whole seconds, shown as minutes：seconds, so 1300 ticks read as 1：05. Below 1, no line is
        // added.
        double ctime = ClientValueBridge.getLanternCoolTime();
        if (ctime >= 1.0) {
            int ctSec = (int)(ctime/20);
            String timeStr;
            if (ctSec >= 60) {
                int minutes = ctSec/60;
                int seconds = ctSec%60;
                timeStr = minutes +"："+String.format("%02d", seconds);
            } else {
                timeStr = "00："+String.format("%02d", ctSec);
            }
            tooltip.add(Component.m_237115_("tooltip.the_keeper.lantern_cooltime").m_130946_(timeStr));
        }
    }
}
