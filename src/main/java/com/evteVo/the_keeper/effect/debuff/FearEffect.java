/*
 * Harmful status effect with color 0 whose m_6584_ always returns false; FearEffectControl checks
 * whether a player carries it to close menus and shake the camera.
 */
package com.evteVo.the_keeper.effect.debuff;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FearEffect extends MobEffect {


    public FearEffect() {
        super(MobEffectCategory.HARMFUL, 0);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}
