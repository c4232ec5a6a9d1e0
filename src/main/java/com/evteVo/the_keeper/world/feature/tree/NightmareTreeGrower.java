/*
 * Supplies feature keys to a mega-tree grower: the method taking a flowers flag yields no key,
 * while m_213566_ yields NIGHTMARE_TREE.
 */
package com.evteVo.the_keeper.world.feature.tree;

import com.evteVo.the_keeper.regi.TheKeeperConfiguredFeatures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractMegaTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class NightmareTreeGrower extends AbstractMegaTreeGrower {
    /**
     * Returns null for every random source and flag value.
     */
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
        return null;
    }

    /**
     * The random source is ignored, so this key is always the same.
     */
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource random) {
        return TheKeeperConfiguredFeatures.NIGHTMARE_TREE;
    }
}
