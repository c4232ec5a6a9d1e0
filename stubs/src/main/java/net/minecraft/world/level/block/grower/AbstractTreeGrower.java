// Stand-in for net.minecraft.world.level.block.grower.AbstractTreeGrower (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.grower;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/** Picks the tree feature a sapling grows into. */
public abstract class AbstractTreeGrower {
    /** getConfiguredFeature(random, hasFlowers): the key of the tree feature, or null for none */
    @Nullable
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);
}
