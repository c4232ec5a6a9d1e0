// Stand-in for net.minecraft.world.entity.MobType (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity;

/** A creature kind for damage bonuses (undead, arthropod …). */
public class MobType {
    private MobType() {
    }
}
