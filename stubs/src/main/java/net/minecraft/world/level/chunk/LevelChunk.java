// Stand-in for net.minecraft.world.level.chunk.LevelChunk (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.Level;

/** A chunk of a live level. */
public class LevelChunk extends ChunkAccess {
    public LevelChunk(Level level, int chunkX, int chunkZ) {
        super(chunkX, chunkZ);
    }
}
