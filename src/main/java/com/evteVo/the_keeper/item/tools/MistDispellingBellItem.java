/*
 * Use acts only on the server: it gives the player MIST_DISPELLING for EFFECT_TICKS at amplifier 0
 * and starts a COOLDOWN_TICKS cooldown for this item. The tooltip adds one translated line.
 */
package com.evteVo.the_keeper.item.tools;

import com.evteVo.the_keeper.regi.TheKeeperEffects;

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
import net.minecraft.world.level.Level;

/**
 * Ringing it gives the user MIST_DISPELLING, which hides the particles of other effects and clears
 * the nightmare fog.
 */
public class MistDispellingBellItem extends Item {
    /**
     * 1200 ticks is 60 seconds at 20 ticks a second.
     */
    private static final int EFFECT_TICKS = 1200;
    /**
     * 100 ticks is 5 seconds. The cooldown is keyed on the Item, so every bell stack the player
     * holds waits together.
     */
    private static final int COOLDOWN_TICKS = 100;

    public MistDispellingBellItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_) {
            player.m_7292_(new MobEffectInstance(TheKeeperEffects.MIST_DISPELLING.get(), EFFECT_TICKS, 0));
            player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
        }
        // The stack comes back unchanged, so ringing never uses the bell up.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.the_keeper.mist_dispelling_bell"));
    }
}
