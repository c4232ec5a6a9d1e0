// Stand-in for net.minecraft.world.entity.PathfinderMob (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** A mob that walks to targets (the stand-in moves it in straight lines, see PathNavigation). */
public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }
}
