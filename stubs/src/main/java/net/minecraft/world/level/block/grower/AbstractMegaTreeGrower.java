// Stand-in for net.minecraft.world.level.block.grower.AbstractMegaTreeGrower (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.grower;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/** A tree grower that can also grow a 2x2 (mega) tree. */
public abstract class AbstractMegaTreeGrower extends AbstractTreeGrower {
    /** getConfiguredMegaFeature(random): the key of the 2x2 tree feature, or null for none */
    @Nullable
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource random);

    /** growTree: a 2x2 of this sapling containing pos grows the mega feature at its north-west corner; else as one sapling */
    @Override
    public boolean growTree(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
        for (int dx = 0; dx >= -1; dx--) {
            for (int dz = 0; dz >= -1; dz--) {
                BlockPos corner = pos.m_7918_(dx, 0, dz);
                List<BlockPos> square = List.of(corner, corner.m_7918_(1, 0, 0), corner.m_7918_(0, 0, 1), corner.m_7918_(1, 0, 1));
                if (square.stream().allMatch(p -> level.m_8055_(p).m_60713_(state.m_60734_()))) {
                    return place(level, generator, m_213566_(random), corner, square, state, random);
                }
            }
        }
        return super.growTree(level, generator, pos, state, random);
    }
}
