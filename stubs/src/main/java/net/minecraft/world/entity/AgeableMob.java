// Stand-in for net.minecraft.world.entity.AgeableMob (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** A mob with a baby form (ageing is not modelled). */
public abstract class AgeableMob extends PathfinderMob {
    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }
}
