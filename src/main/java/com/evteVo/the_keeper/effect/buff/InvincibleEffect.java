package com.evteVo.the_keeper.effect.buff;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

// 继承 MobEffect 父类
public class InvincibleEffect extends MobEffect {
    public InvincibleEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFD700);
    }

    /**
     *
     * @param duration 效果剩余时间（tick）
     * @param amplifier 效果等级
     * @return 是否每tick调用一次
     */
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // No per-tick work here; the protection comes entirely from the event handlers in
        // InvincibleEffectControl.
        return false;
    }
}
