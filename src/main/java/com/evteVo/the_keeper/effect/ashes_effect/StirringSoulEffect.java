/*
 * Declares a beneficial mob effect with colour 0xFF9933 and no behaviour of its own beyond the
 * base MobEffect.
 */
package com.evteVo.the_keeper.effect.ashes_effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class StirringSoulEffect extends MobEffect {

    public StirringSoulEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF9933);
    }
}
