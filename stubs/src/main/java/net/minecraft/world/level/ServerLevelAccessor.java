// Stand-in for net.minecraft.world.level.ServerLevelAccessor (host API, built from the mod's calls; no host code).
package net.minecraft.world.level;

/** A level accessor on the server side (ServerLevel, world generation). */
public interface ServerLevelAccessor extends LevelAccessor {
}
