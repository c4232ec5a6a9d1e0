// Stand-in for net.minecraft.world.level.WorldGenLevel (host API, built from the mod's calls; no host code).
package net.minecraft.world.level;

/** The level view that features place blocks through (the stand-in passes the ServerLevel itself). */
public interface WorldGenLevel extends ServerLevelAccessor {
}
