// Stand-in for net.minecraft.world.entity.ai.goal.RangedAttackGoal (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

/** Fires {@code performRangedAttack} at the target every interval ticks while it is within the radius. */
public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final RangedAttackMob rangedAttackMob;
    private final double speedModifier;
    private final int attackInterval;
    private final float attackRadius;
    private int attackTime = -1;

    public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
        if (!(rangedAttackMob instanceof LivingEntity)) {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        }
        this.rangedAttackMob = rangedAttackMob;
        this.mob = (Mob) rangedAttackMob;
        this.speedModifier = speedModifier;
        this.attackInterval = attackInterval;
        this.attackRadius = attackRadius;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /** requiresUpdateEveryTick() */
    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8041_() {
        attackTime = -1;
        mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        if (target == null) {
            return;
        }
        double distanceSqr = mob.m_20280_(target);
        // Vanilla keeps approaching until the target has been visible for 5 ticks; this stub
        // ignores sight.
        if (distanceSqr > attackRadius * attackRadius) {
            mob.m_21573_().m_5624_(target, speedModifier);
        } else {
            mob.m_21573_().m_26573_();
        }
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        // Vanilla fires on line of sight without a range check and scales the next delay with
        // distance; this stub uses a fixed interval.
        if (--attackTime == 0) {
            if (distanceSqr <= attackRadius * attackRadius) {
                float power = (float) Math.sqrt(distanceSqr) / attackRadius;
                rangedAttackMob.m_6504_(target, Math.max(0.1F, Math.min(1.0F, power)));
            }
            attackTime = attackInterval;
        } else if (attackTime < 0) {
            attackTime = attackInterval;
        }
    }
}
