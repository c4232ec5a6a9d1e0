// Stand-in for net.minecraft.world.level.levelgen.placement.PlacementContext (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;

/** Where placement modifiers work: the level and the chunk generator. */
public class PlacementContext {
    private final WorldGenLevel level;
    private final ChunkGenerator generator;

    public PlacementContext(WorldGenLevel level, ChunkGenerator generator) {
        this.level = level;
        this.generator = generator;
    }

    public WorldGenLevel level() { return level; }

    public ChunkGenerator generator() { return generator; }
}
