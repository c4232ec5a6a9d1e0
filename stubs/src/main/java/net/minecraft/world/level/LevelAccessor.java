// Stand-in for net.minecraft.world.level.LevelAccessor (host API, built from the mod's calls; no host code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

/** Read and write access to a level (Level and the world-generation view implement it). */
public interface LevelAccessor extends LevelReader {
    /** getRandom() */
    RandomSource m_213780_();

    /** registryAccess() */
    RegistryAccess m_9598_();

    /** getMinBuildHeight() */
    int m_141937_();

    /** getMaxBuildHeight() */
    int m_151558_();

    /** setBlock(pos, state, flags) */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /** isEmptyBlock(pos): air there */
    boolean m_46859_(BlockPos pos);

    /** getHeightmapPos(type, pos): the position just above the column's top block */
    BlockPos m_5452_(Heightmap.Types type, BlockPos pos);

    /** getMaxLocalRawBrightness(pos): the light level (0..15) at a position */
    int m_46803_(BlockPos pos);

    /** getBiome(pos) */
    Holder<Biome> m_204166_(BlockPos pos);
}
