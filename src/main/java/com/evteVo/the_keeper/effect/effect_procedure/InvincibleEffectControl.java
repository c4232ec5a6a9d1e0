/*
 * Keeps a player carrying INVINCIBLE from being harmed by cancelling the attack, hurt, damage and
 * death events for them. Each handler checks the effect on its own and relies on none of the
 * others.
 */
package com.evteVo.the_keeper.effect.effect_procedure;

import com.evteVo.the_keeper.regi.TheKeeperEffects;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class InvincibleEffectControl {
    @SubscribeEvent
        public static void onLivingAttack(LivingAttackEvent event) {
        // Only players are covered; any other entity carrying INVINCIBLE is handled like any other
        // entity.
        if (event.getEntity() instanceof Player player  &&player.m_21023_(TheKeeperEffects.INVINCIBLE.get())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        if (player.m_21023_(TheKeeperEffects.INVINCIBLE.get())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        if (player.m_21023_(TheKeeperEffects.INVINCIBLE.get())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        if (player.m_21023_(TheKeeperEffects.INVINCIBLE.get())) {
            event.setCanceled(true);
            // Health is set to a fixed 20.0, not to m_21233_ as PhoenixsBlessingEffectControl
            // does, so a player whose m_21233_ differs from 20 is revived at 20.
            player.m_21153_(20.0F);
        }
    }
}
