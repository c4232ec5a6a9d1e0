/*
 * Beneficial status effect that sets only its category and color and overrides no hook;
 * MistDispellingEffectControl reacts when an entity carries it.
 */
package com.evteVo.the_keeper.effect.buff;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MistDispellingEffect extends MobEffect {

    public MistDispellingEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x99
        );
    }
}
