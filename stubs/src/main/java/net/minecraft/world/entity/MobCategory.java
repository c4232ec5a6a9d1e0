// Stand-in for net.minecraft.world.entity.MobCategory (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity;

/** The spawn group of an entity type. */
public enum MobCategory {
    MONSTER,
    CREATURE,
    AMBIENT,
    WATER_CREATURE,
    MISC
}
