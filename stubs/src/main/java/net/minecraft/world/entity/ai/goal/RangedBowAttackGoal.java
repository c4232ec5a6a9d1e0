// Stand-in for net.minecraft.world.entity.ai.goal.RangedBowAttackGoal (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.BowItem;

/**
 * Shoots with a held bow: while the target is within the radius, fires {@code performRangedAttack} every
 * interval ticks (drawing the bow is not modelled).
 */
public class RangedBowAttackGoal<T extends Monster & RangedAttackMob> extends Goal {
    private final T mob;
    private final double speedModifier;
    private int attackIntervalMin;
    private final float attackRadiusSqr;
    private int attackTime = -1;

    public RangedBowAttackGoal(T mob, double speedModifier, int attackIntervalMin, float attackRadius) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackIntervalMin;
        this.attackRadiusSqr = attackRadius * attackRadius;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /** requiresUpdateEveryTick() */
    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public boolean m_8036_() {
        return mob.m_5448_() != null && isHoldingBow();
    }

    /** isHoldingBow() */
    protected boolean isHoldingBow() {
        return mob.m_21205_().m_41720_() instanceof BowItem || mob.m_21206_().m_41720_() instanceof BowItem;
    }

    @Override
    public boolean m_8045_() {
        return (m_8036_() || !mob.m_21573_().m_26571_()) && isHoldingBow();
    }

    /**
     * Vanilla also sets the mob aggressive here and clears that on stop; this stub does neither.
     */
    @Override
    public void m_8056_() {
        attackTime = -1;
    }

    @Override
    public void m_8041_() {
        attackTime = -1;
        mob.m_5810_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        if (target == null) {
            return;
        }
        double distanceSqr = mob.m_20280_(target);
        if (distanceSqr > attackRadiusSqr) {
            mob.m_21573_().m_5624_(target, speedModifier);
        } else {
            mob.m_21573_().m_26573_();
        }
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (--attackTime <= 0) {
            if (distanceSqr <= attackRadiusSqr && attackTime == 0) {
                // Vanilla shoots once the bow has been drawn 20 ticks with the target in sight;
                // this stub shoots each interval and ignores sight.
                mob.m_6504_(target, 1.0F);
            }
            attackTime = attackIntervalMin;
        }
    }
}
