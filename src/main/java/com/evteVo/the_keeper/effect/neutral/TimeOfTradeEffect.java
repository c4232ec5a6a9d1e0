/*
 * Declares a neutral MobEffect with colour 0 and no behaviour added beyond MobEffect's own.
 */
package com.evteVo.the_keeper.effect.neutral;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TimeOfTradeEffect extends MobEffect {
    public TimeOfTradeEffect() {
        super(MobEffectCategory.NEUTRAL, 0);
    }
}
