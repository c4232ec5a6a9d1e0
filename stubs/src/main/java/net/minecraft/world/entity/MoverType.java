// Stand-in for net.minecraft.world.entity.MoverType (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity;

/** What causes a move. */
public enum MoverType {
    SELF,
    PLAYER,
    PISTON,
    SHULKER_BOX,
    SHULKER
}
