/*
 * Stops a vanilla effect, MobEffects.f_19611_, from being applied to players in the dimension
 * the_keeper:mixed_nightmare, but only while the NIGHT_VISION_DELETE config value is true. Every
 * other effect, entity and dimension leaves the event's result untouched.
 */
package com.evteVo.the_keeper.effect.effect_procedure;

import com.evteVo.the_keeper.config.TheKeeperCommonConfig;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class NightVisonDisableInMixedNightmare {

    private static final ResourceLocation MIXED_NIGHTMARE =
            new ResourceLocation("the_keeper", "mixed_nightmare");

    private static boolean isMixedNightmare(Level level) {
        // Matches on the level's dimension key location, compared by equals against
        // the_keeper:mixed_nightmare.
        return level.m_46472_().m_135782_().equals(MIXED_NIGHTMARE);
    }

    @SubscribeEvent // 事件订阅，告诉事件总线当前方法订阅’MobEffectEvent.Applicable‘事件
    public static void onEffectApplicable(MobEffectEvent.Applicable event) {
        // The config value is read on each event, before any other check.
        if (!TheKeeperCommonConfig.NIGHT_VISION_DELETE.get()) return;

        if (!(event.getEntity() instanceof Player player)) return;

        if (!isMixedNightmare(player.m_9236_())) return;

        if (event.getEffectInstance().m_19544_() == MobEffects.f_19611_) {
            // Only the Applicable event is handled, so an instance the player already carries when
            // entering the dimension is not removed here.
            event.setResult(Event.Result.DENY);
        }

    }

}
