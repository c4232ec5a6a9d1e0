/*
 * Harmful status effect that sets only its category and color and overrides no hook.
 */
package com.evteVo.the_keeper.effect.debuff;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SoulSicknessEffect extends MobEffect {
    public SoulSicknessEffect() {
        super(MobEffectCategory.HARMFUL, 0x6699
        );
    }

}
