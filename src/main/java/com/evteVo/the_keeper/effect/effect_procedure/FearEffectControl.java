package com.evteVo.the_keeper.effect.effect_procedure;

import com.evteVo.the_keeper.regi.TheKeeperEffects;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on both sides: the container block runs where the menu opens (the server), and the
 * camera shake runs on the client only.
 */
@Mod.EventBusSubscriber(modid = "the_keeper")
public class FearEffectControl {

    @SubscribeEvent
    public static void onOpen(PlayerContainerEvent.Open event) {
        Player player = event.getEntity();

        // Creative players are exempt; other players cannot open containers while afraid.
        if (player.m_21023_(TheKeeperEffects.FEAR.get())
                && !player.m_7500_()) {
            player.m_6915_();
        }
    }

    @SubscribeEvent
    public static void onTick(TickEvent.PlayerTickEvent event) {
        // The event fires at the start and the end of each tick; only the end counts.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;

        if (player.m_21023_(TheKeeperEffects.FEAR.get()) && !player.m_7500_()) {
            // Closes any menu other than the player's own inventory menu, including one opened
            // since the last tick.
            if (player.f_36096_ != player.f_36095_) {
                player.m_6915_();
            }
        }

        if (player.m_9236_().f_46443_ && player.m_21023_(TheKeeperEffects.FEAR.get())) {

            int level = player.m_21124_(TheKeeperEffects.FEAR.get()).m_19564_() + 1;
            float shakeBase = 1.3F;
            float shake = shakeBase + level * 0.7F;

            player.m_146922_(
                    player.m_146908_() +
                            (player.m_217043_().m_188501_() - 0.5F) * shake
            );

            player.m_146926_(
                    player.m_146909_() +
                            (player.m_217043_().m_188501_() - 0.5F) * shake
            );

            // Keeps the jittered pitch within -90 to 90.
            player.m_146926_(
                    Math.max(-90F, Math.min(90F, player.m_146909_()))
            );
        }
    }
}
