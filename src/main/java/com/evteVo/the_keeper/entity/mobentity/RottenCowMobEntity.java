/*
 * A hostile ground mob that floats in water, strolls away from water, attacks in melee, targets
 * players on sight and strikes back at whatever hurts it. Like RotBeastMobEntity, it gives false
 * from m_6549_ for any type in the ROTTEN_MONSTERS tag.
 */
package com.evteVo.the_keeper.entity.mobentity;

import com.evteVo.the_keeper.regi.TheKeeperTags;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RottenCowMobEntity extends Monster {
    public RottenCowMobEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // Same layout as RotBeastMobEntity, but the melee goal uses 1.2 and false, so it stops
        // chasing a target it loses sight of; it also strolls at 1.0 and looks at players within
        // 8.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Built from Mob.m_21552_() with five values set, including 18 and 4 where
        // RotBeastMobEntity sets 200 and 6.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 18D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 4D)
                .m_22268_(Attributes.f_22277_, 32D)
                .m_22268_(Attributes.f_22284_, 0.0D);
    }

    @Override
    public boolean m_6549_(EntityType<?> entityType) {
        // Tagged types are rejected before super is consulted.
        if (entityType.m_204039_(TheKeeperTags.ROTTEN_MONSTERS)) {
            return false;
        }
        return super.m_6549_(entityType);
    }
}
