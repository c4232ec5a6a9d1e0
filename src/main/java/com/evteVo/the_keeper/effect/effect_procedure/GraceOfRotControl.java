/*
 * Heals a player by a flat 1.0 whenever a hurt event's source reports them through m_7639_ while
 * they carry GRACE_OF_ROT. RotEffect separately spares holders of this effect.
 */
package com.evteVo.the_keeper.effect.effect_procedure;

import com.evteVo.the_keeper.regi.TheKeeperEffects;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class GraceOfRotControl {
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) return;

        // The heal does not scale with the damage dealt or with the effect's amplifier.
        if (player.m_21023_(TheKeeperEffects.GRACE_OF_ROT.get()))
            player.m_5634_(1.0F);
    }
}
