/*
 * Harmful effect that deals damage of the mod's ROT type each time its tick hook runs on the
 * server. Targets whose type is tagged ROTTEN_MONSTERS, or that carry GRACE_OF_ROT, take nothing.
 * Otherwise a DamageSource is built from the ROT type held in the level's damage-type registry,
 * with the target itself as the entity, and the hit leaves the target's motion unchanged.
 */
package com.evteVo.the_keeper.effect.debuff;

import com.evteVo.the_keeper.regi.TheKeeperDamageTypes;
import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperTags;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class RotEffect extends MobEffect {

    public RotEffect() {
        super(MobEffectCategory.HARMFUL, 0x330000
        );
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity target, int amplifier) {

        if (target.m_9236_().f_46443_) return;

        if (target.m_6095_().m_204039_(TheKeeperTags.ROTTEN_MONSTERS)) return;

        if (target.m_21023_(TheKeeperEffects.GRACE_OF_ROT.get())) return;

        Holder<DamageType> typeHolder = target.m_9236_().m_9598_()
                .m_175515_(Registries.f_268580_)
                .m_246971_(TheKeeperDamageTypes.ROT);

        DamageSource rot = new DamageSource(typeHolder, target);

        Vec3 oldMotion = target.m_20184_();

        // Damage is 1 + amplifier: amplifier 0 deals 1.0, amplifier 2 deals 3.0.
        target.m_6469_(rot, 1.0F + amplifier);

        // Velocity saved before the hit is restored and f_19864_ is set to false, so the damage
        // adds no knockback motion.
        target.m_20256_(oldMotion);
        target.f_19864_ = false;
    }
}
