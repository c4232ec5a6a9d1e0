// Stand-in for net.minecraft.world.level.GameType (host API, built from the mod's calls; no host code).
package net.minecraft.world.level;

/** A player's game mode. */
public enum GameType {
    SURVIVAL,
    CREATIVE,
    SPECTATOR
}
