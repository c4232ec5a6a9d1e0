// Stand-in for net.minecraft.world.level.chunk.ChunkGenerator (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.biome.BiomeSource;

/** Makes the terrain of chunks (the stand-in generates no terrain; it keeps its settings). */
public abstract class ChunkGenerator {
    protected final BiomeSource biomeSource;

    protected ChunkGenerator(BiomeSource biomeSource) {
        this.biomeSource = biomeSource;
    }

    /** getBiomeSource() */
    public BiomeSource m_62218_() { return biomeSource; }
}
