// Stand-in for net.minecraft.world.entity.ai.goal.target.TargetGoal (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/** Base of the goals that choose a target: keeps it while it is alive, attackable and within follow range. */
public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    @Nullable
    protected LivingEntity targetMob;

    public TargetGoal(Mob mob, boolean mustSee) {
        this.mob = mob;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        if (target == null) {
            target = targetMob;
        }
        if (target == null || !target.m_6084_() || !mob.m_6779_(target) || !mob.m_6549_(target.m_6095_())) {
            return false;
        }
        double range = getFollowDistance();
        if (mob.m_20280_(target) > range * range) {
            return false;
        }
        mob.m_6710_(target);
        return true;
    }

    /** getFollowDistance(): the FOLLOW_RANGE attribute */
    protected double getFollowDistance() {
        AttributeInstance range = mob.m_21051_(Attributes.f_22277_);
        return range == null ? 16.0D : range.m_22135_();
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
        targetMob = null;
    }
}
