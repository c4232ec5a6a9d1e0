// Stand-in for net.minecraft.world.entity.monster.Enemy (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.monster;

/** Marks hostile mobs. */
public interface Enemy {
}
