// Stand-in for net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/** Targets whoever last hurt the mob (unless of an ignored class). */
public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = mob.m_21188_();
        if (attacker == null || attacker == mob.m_5448_() || !mob.m_6779_(attacker) || !mob.m_6549_(attacker.m_6095_())) {
            return false;
        }
        for (Class<?> ignored : toIgnoreDamage) {
            if (ignored.isAssignableFrom(attacker.getClass())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void m_8056_() {
        targetMob = mob.m_21188_();
        mob.m_6710_(targetMob);
    }
}
