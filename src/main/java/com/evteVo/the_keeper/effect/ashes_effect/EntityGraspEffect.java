/*
 * A neutral effect whose holder gives a short f_19619_ instance to every other LivingEntity inside
 * a box around it. m_6584_ decides which duration values run m_6742_, and m_6742_ does the work
 * only while the level's f_46443_ flag is clear.
 */
package com.evteVo.the_keeper.effect.ashes_effect;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class EntityGraspEffect extends MobEffect {
    public EntityGraspEffect() {
        super(MobEffectCategory.NEUTRAL, 0xCCFFCC);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // True only for multiples of 20. For example, 60 and 40 pass but 59 does not.
        return duration % 20 == 0;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) return;
        Level level = entity.m_9236_();

        // Grows by 10 for each amplifier level, so amplifier 0 gives 20.0 and amplifier 2 gives
        // 40.0.
        double range = 20.0 + amplifier * 10.0;
        AABB area = entity.m_20191_().m_82400_(range);

        List<LivingEntity> targets = level.m_6443_(LivingEntity.class, area,
                target -> target != entity && target.m_6084_());

        for (LivingEntity target : targets) {
            // The length of 40 is twice the step of 20 used in m_6584_, so a target that stays in
            // range gets a new instance before its old one runs out.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 0, false, false, true));
        }
    }
}
