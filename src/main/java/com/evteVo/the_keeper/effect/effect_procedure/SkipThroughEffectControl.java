/*
 * A player under the SKIP_THROUGH effect gets a chance to have each incoming attack event
 * cancelled, with the roll made again for every event.
 */
package com.evteVo.the_keeper.effect.effect_procedure;

import com.evteVo.the_keeper.regi.TheKeeperEffects;

import java.util.Random;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class SkipThroughEffectControl {

    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        if (event.getEntity() instanceof Player player) {

            // スキップスルー効果を受けているか
            if (player.m_21023_(TheKeeperEffects.SKIP_THROUGH.get())) {

                MobEffectInstance effect = player.m_21124_(TheKeeperEffects.SKIP_THROUGH.get());
                // EffectLevel is m_19564_() plus one, and the odds of cancelling are EffectLevel
                // in ten. With EffectLevel 3, rolls 1 to 3 cancel and rolls 4 to 10 go through.
                // From 10 upward every roll cancels.
                int EffectLevel = effect.m_19564_() + 1;
                Random rand = new Random();

                // 1~10の間でランダム取得
                int roll = rand.nextInt(10) + 1;

                // エフェクトレベル/10の確率ですり抜ける
                // 確率に乗らない場合は攻撃を普通に受ける
                if (roll <= EffectLevel) {
                    event.setCanceled(true);
                }
            }
        }
    }
}
