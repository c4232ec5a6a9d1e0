/*
 * A neutral effect coloured 0xFFFFFF that overrides nothing, so it keeps MobEffect's defaults.
 */
package com.evteVo.the_keeper.effect.ashes_effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SkipThroughEffect extends MobEffect {
    public SkipThroughEffect() {
        super(MobEffectCategory.NEUTRAL, 0xFFFFFF);
    }
}
