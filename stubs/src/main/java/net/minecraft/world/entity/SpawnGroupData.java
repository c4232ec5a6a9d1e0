// Stand-in for net.minecraft.world.entity.SpawnGroupData (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity;

/** Data shared by the mobs of one spawn group. */
public interface SpawnGroupData {
}
