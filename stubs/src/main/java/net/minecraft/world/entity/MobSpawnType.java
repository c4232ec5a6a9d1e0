// Stand-in for net.minecraft.world.entity.MobSpawnType (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity;

/** Why a mob is being spawned. */
public enum MobSpawnType {
    NATURAL,
    SPAWNER,
    SPAWN_EGG,
    COMMAND,
    EVENT,
    TRIGGERED
}
