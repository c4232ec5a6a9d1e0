// Stand-in for net.minecraft.world.level.chunk.ChunkAccess (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.chunk;

/** A 16x16 column of a level, named by its chunk coordinates (the stand-in keeps blocks in the level itself). */
public abstract class ChunkAccess {
    protected ChunkAccess(int chunkX, int chunkZ) {
    }
}
