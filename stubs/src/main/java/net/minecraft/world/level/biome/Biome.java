// Stand-in for net.minecraft.world.level.biome.Biome (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.biome;

/** A biome; the stand-in knows biomes only by their key (Level.m_204166_ getBiome returns its holder). */
public class Biome {
}
