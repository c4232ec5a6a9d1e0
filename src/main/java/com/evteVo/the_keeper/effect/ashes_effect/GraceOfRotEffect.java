/*
 * A beneficial effect. When its holder carries f_19614_, f_19615_ or the project's ROT effect, it
 * calls m_21153_ with the result of m_21233_ and then removes that one effect.
 */
package com.evteVo.the_keeper.effect.ashes_effect;

import com.evteVo.the_keeper.regi.TheKeeperEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class GraceOfRotEffect extends MobEffect {
    public GraceOfRotEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x330000);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // True for every duration, so the checks in m_6742_ run on each call.
        return true;
    }

    @Override
    public void m_6742_(LivingEntity target, int amplifier) {
        // Each call handles only the first match, in this order. An entity carrying two of these
        // effects loses the second one on a later call.
        if (target.m_21023_(MobEffects.f_19614_)) {
            target.m_21153_(target.m_21233_());
            target.m_21195_(MobEffects.f_19614_);
        } else if (target.m_21023_(MobEffects.f_19615_)) {
            target.m_21153_(target.m_21233_());
            target.m_21195_(MobEffects.f_19615_);
        } else if (target.m_21023_(TheKeeperEffects.ROT.get())) {
            target.m_21153_(target.m_21233_());
            target.m_21195_(TheKeeperEffects.ROT.get());
        }
    }
}
