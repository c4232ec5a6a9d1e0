// Stand-in for net.minecraft.world.level.block.grower.AbstractTreeGrower (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.grower;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/** Picks the tree feature a sapling grows into. */
public abstract class AbstractTreeGrower {
    /** getConfiguredFeature(random, hasFlowers): the key of the tree feature, or null for none */
    @Nullable
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    /**
     * growTree(level, generator, pos, state, random): resolves the key (no flowers nearby) in the level's configured
     * features and places it at pos in place of the sapling; the sapling stays when there is no key, no entry or the
     * feature fails.
     */
    public boolean growTree(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
        return place(level, generator, m_213888_(random, false), pos, List.of(pos), state, random);
    }

    protected static boolean place(ServerLevel level, ChunkGenerator generator, @Nullable ResourceKey<ConfiguredFeature<?, ?>> key,
                                   BlockPos origin, List<BlockPos> saplings, BlockState state, RandomSource random) {
        if (key == null) return false;
        Optional<Holder.Reference<ConfiguredFeature<?, ?>>> feature = level.m_9598_().m_175515_(Registries.f_256911_).m_203636_(key);
        if (feature.isEmpty()) return false;
        saplings.forEach(pos -> level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 4));
        if (feature.get().m_203334_().m_224953_(level, generator, random, origin)) return true;
        saplings.forEach(pos -> level.m_7731_(pos, state, 4));
        return false;
    }
}
