/*
 * A neutral effect coloured 0xFF9900.
 */
package com.evteVo.the_keeper.effect.ashes_effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PhoenixsBlessingEffect extends MobEffect {
    public PhoenixsBlessingEffect() {
        super(MobEffectCategory.NEUTRAL, 0xFF9900);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // False for every duration and amplifier, so no duration value ever triggers m_6742_ for
        // this effect.
        return false;
    }
}
