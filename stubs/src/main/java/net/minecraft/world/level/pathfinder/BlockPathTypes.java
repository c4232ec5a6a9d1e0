// Stand-in for net.minecraft.world.level.pathfinder.BlockPathTypes (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.pathfinder;

/** What a path node at a position is, for a mob finding its way. */
public enum BlockPathTypes {
    BLOCKED,
    WATER,
    BREACH
}
