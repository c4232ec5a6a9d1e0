/*
 * Counts the lantern cooldown attribute down by one on each server-side player tick until it
 * reaches zero. For a player for whom m_7500_ returns true, it clears the value at once instead.
 */
package com.evteVo.the_keeper.event;

import com.evteVo.the_keeper.regi.TheKeeperAttributes;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class LanternCooltimeTick {

    /// 1tick(0.05초)가 지날때마다 실행
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        final Player player = event.player;

        // 클라이언트 사이드일 경우는 리턴
        if (player.m_9236_().m_5776_()) {
            return;
        }
        // 틱이 끝났을때로 조건
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        AttributeInstance attr = player.m_21051_(TheKeeperAttributes.LANTERN_BURN_COOLTIME.get());
        double cur = (attr.m_22115_());
        // A value of 2.5 steps to 1.5, then to 0.5, then is clamped from -0.5 to 0. At zero
        // nothing is written, so idle ticks pass no value to m_22100_.
        if (cur > 0) {
            double newVal = cur - 1;
            if (newVal < 0) {
                newVal = 0;
            }
            if (player.m_7500_()) {
                // 크리에티브면 무조건 0으로
                attr.m_22100_(0);
            } else {
                attr.m_22100_(newVal);
            }
        }
    }
}
