// Stand-in for net.minecraft.world.entity.monster.RangedAttackMob (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

/** A mob that attacks from afar. */
public interface RangedAttackMob {
    /** performRangedAttack(target, velocity) */
    void m_6504_(LivingEntity target, float velocity);
}
