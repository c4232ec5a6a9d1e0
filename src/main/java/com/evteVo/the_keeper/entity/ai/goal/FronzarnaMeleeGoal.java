/*
 * Melee counterpart of the bow goal: the parent melee attack goal runs only while the mob's
 * shouldUseMelee check passes, and that check comes before the parent's condition in both
 * overrides.
 */
package com.evteVo.the_keeper.entity.ai.goal;

import com.evteVo.the_keeper.entity.mobentity.FronzarnaMobEntity;

import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class FronzarnaMeleeGoal extends MeleeAttackGoal {
    private final FronzarnaMobEntity fronzarna;

    public FronzarnaMeleeGoal(FronzarnaMobEntity fronzarna, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(fronzarna, speedModifier, followingTargetEvenIfNotSeen);
        this.fronzarna = fronzarna;
    }

    @Override
    public boolean m_8036_() {
        return fronzarna.shouldUseMelee() && super.m_8036_();
    }

    @Override
    public boolean m_8045_() {
        return fronzarna.shouldUseMelee() && super.m_8045_();
    }
}
