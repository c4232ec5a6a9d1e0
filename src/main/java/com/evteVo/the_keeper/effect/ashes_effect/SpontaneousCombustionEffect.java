/*
 * A neutral effect that acts on each call while the level's f_46443_ flag is clear. If isWet finds
 * its holder wet, it calls m_20095_ on the holder. Otherwise it calls m_20254_(2) on the holder,
 * and burnNearbyEntities does the same for every other living entity in range that fails m_20070_.
 */
package com.evteVo.the_keeper.effect.ashes_effect;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class SpontaneousCombustionEffect extends MobEffect {
    public SpontaneousCombustionEffect() {
        super(MobEffectCategory.NEUTRAL, 0xCC0000);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) return;

        if (isWet(entity)) {
            entity.m_20095_();
        } else {
            // Only this dry branch spreads to other entities. A wet holder affects nobody else.
            entity.m_20254_(2);
            burnNearbyEntities(entity, amplifier);
        }
    }

    private boolean isWet(LivingEntity entity) {
        // Passing any one of the three checks counts as wet.
        return entity.m_20070_() || entity.m_20069_() || entity.isInFluidType();
    }

    private void burnNearbyEntities(LivingEntity source, int amplifier) {
        Level level = source.m_9236_();
        // The range is 5 plus the amplifier. For example, amplifier 2 grows the holder's box by
        // 7.0.
        double range = 5.0 + amplifier;
        AABB area = source.m_20191_().m_82400_(range);

        List<LivingEntity> targets = level.m_6443_(LivingEntity.class, area,
                target -> target != source && target.m_6084_() && !target.m_20070_());

        for (LivingEntity target : targets) {
            target.m_20254_(2);
        }
    }
}
