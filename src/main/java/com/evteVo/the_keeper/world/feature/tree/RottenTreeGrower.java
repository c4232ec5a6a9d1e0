/*
 * Supplies a single-size tree grower with ROTTEN_TREE as its configured feature key.
 */
package com.evteVo.the_keeper.world.feature.tree;

import com.evteVo.the_keeper.regi.TheKeeperConfiguredFeatures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class RottenTreeGrower extends AbstractTreeGrower {
    /**
     * The same key is returned whatever the random source or flowers flag, though the signature
     * allows null.
     */
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pHasFlowers) {
        return TheKeeperConfiguredFeatures.ROTTEN_TREE;
    }
}
