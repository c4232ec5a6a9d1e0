/*
 * Copies two lantern timing values from the common config into each server player's attributes
 * when they log in, so a changed config reaches a player at their next login.
 */
package com.evteVo.the_keeper.event;

import com.evteVo.the_keeper.config.TheKeeperCommonConfig;
import com.evteVo.the_keeper.regi.TheKeeperAttributes;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class ConfigChangedLoggedInEvents {

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // 램프 뽑기 소모 시간
            AttributeInstance burnTimeAttr = player.m_21051_(TheKeeperAttributes.LANTERN_BURN_TIME.get());
            // Each lookup result is checked before use, so a player lacking one of the two
            // attributes is skipped for that value alone and still gets the other.
            if (burnTimeAttr != null) {
                burnTimeAttr.m_22100_(TheKeeperCommonConfig.CHANGED_LANTERN_BURN_TIME.get());
            }
            // 램프 뽑기 최대 쿨타임
            AttributeInstance maxCooltimeAttr = player.m_21051_(TheKeeperAttributes.LANTERN_BURN_MAXCOOLTIME.get());
            if (maxCooltimeAttr != null) {
                maxCooltimeAttr.m_22100_(TheKeeperCommonConfig.CHANGED_LANTERN_BURN_MAXCOOLTIME.get());
            }
        }
    }
}
