/*
 * Four event handlers read a player's LURK_IN_DARK attribute through m_21133_ and act only when
 * the value is at least 1.0. At that level the player's heal event is cancelled, and a mob whose
 * m_5448_ is that player gets null passed to m_6710_ and m_6703_ on every tick. A target change
 * onto the player is cancelled, and so is an attack whose damage source m_7639_ is the player.
 * Each handler returns early when the level's f_46443_ flag is set, and no state is kept between
 * events.
 */
package com.evteVo.the_keeper.effect.effect_procedure;

import com.evteVo.the_keeper.regi.TheKeeperAttributes;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class ShadowLurkingEffectControl {

    @SubscribeEvent
    public static void onLivingHeal(LivingHealEvent event) {
        if (event.getEntity() instanceof Player player) {
            Level level = player.m_9236_();
            if (level.f_46443_) return;

            // A value of 0.5 leaves the heal alone, while 1.0 or more cancels it.
            double lurkValue = player.m_21133_(TheKeeperAttributes.LURK_IN_DARK.get());
            // 潜伏中は回復をキャンセル
            if (lurkValue >= 1.0) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onMobTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof Mob mob) {
            Level level = mob.m_9236_();

            if (level.f_46443_) return;

            if (mob.m_5448_() instanceof Player player) {
                double lurkValue = player.m_21133_(TheKeeperAttributes.LURK_IN_DARK.get());
                // 暗闇効果の時だけ敵対視を解除
                if (lurkValue >= 1.0) {
                    // Clearing here also catches a mob that already holds the player, which
                    // onTargetChange cannot stop because it sees only new targets.
                    mob.m_6710_(null);
                    mob.m_6703_(null);
                }
            }
        }
    }


    @SubscribeEvent
    public static void onTargetChange(LivingChangeTargetEvent event) {
        if (event.getNewTarget() instanceof Player player) {
            Level level = player.m_9236_();

            if (level.f_46443_) return;


            double lurkValue = player.m_21133_(TheKeeperAttributes.LURK_IN_DARK.get());
            // 暗闇ターゲット変更キャンセル
            if (lurkValue >= 1.0) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerAttack(LivingAttackEvent event) {
        // The player is taken from the damage source's m_7639_, so the test is on the one dealing
        // the attack, not the one receiving it.
        if (event.getSource().m_7639_() instanceof Player player) {
            Level level = player.m_9236_();

            if (level.f_46443_) return;

            double lurkValue = player.m_21133_(TheKeeperAttributes.LURK_IN_DARK.get());
            // 暗闇効果の時は攻撃キャンセル
            if (lurkValue >= 1.0) {
                event.setCanceled(true);
            }
        }
    }
}
