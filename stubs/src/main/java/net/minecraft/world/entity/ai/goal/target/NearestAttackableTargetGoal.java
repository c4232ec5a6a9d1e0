// Stand-in for net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Targets the nearest attackable entity of a class within follow range. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    @Nullable
    protected LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        super(mob, mustSee);
        this.targetType = targetType;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        findTarget();
        return target != null;
    }

    /** findTarget(): the nearest entity of the class that the mob can attack */
    protected void findTarget() {
        double range = getFollowDistance();
        List<T> candidates = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(range),
                entity -> entity != mob && mob.m_6779_(entity) && mob.m_6549_(entity.m_6095_()));
        target = null;
        double best = Double.MAX_VALUE;
        for (T candidate : candidates) {
            double distance = mob.m_20280_(candidate);
            if (distance < best && distance <= range * range) {
                best = distance;
                target = candidate;
            }
        }
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(target);
        targetMob = target;
    }
}
