// Stand-in for net.minecraft.world.level.block.grower.AbstractMegaTreeGrower (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.grower;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/** A tree grower that can also grow a 2x2 (mega) tree. */
public abstract class AbstractMegaTreeGrower extends AbstractTreeGrower {
    /** getConfiguredMegaFeature(random): the key of the 2x2 tree feature, or null for none */
    @Nullable
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource random);
}
