/*
 * A neutral effect adds 1 to a player's MENTAL_STAMINA every 40 ticks while it is below
 * MAX_MENTAL_STAMINA. m_6584_ picks the ticks and m_6742_ makes the change.
 */
package com.evteVo.the_keeper.effect.neutral;

import com.evteVo.the_keeper.regi.TheKeeperAttributes;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MourningEffect extends MobEffect {
    public MourningEffect() {
        super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
    }

    public boolean m_6584_(int tick, int amplifier) {
        // Tick 80 gives true and tick 81 gives false.
        return(tick % 40) == 0;
    }

    @Override
    public void m_6742_(LivingEntity target, int tier) {
        Level level = target.m_9236_();
        if(level.f_46443_) {return;}

        // 追悼効果を持っているプレイヤーのメンタルスタミナを徐々に回復させる
        if(target instanceof Player player) {
            double mental = player.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get()).m_22135_();
            double maxMental = player.m_21051_(TheKeeperAttributes.MAX_MENTAL_STAMINA.get()).m_22135_();

            // With mental 7 and maxMental 10 the new value is 8, but once mental reaches maxMental
            // nothing is written.
            if(mental < maxMental){
                // 2秒ごとに1回復
                player.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get()).m_22100_(mental + 1);
            }
        }
    }
}
