// Stand-in for net.minecraft.world.level.levelgen.feature.ConfiguredFeature (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/** A feature with its configuration. */
public class ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>> {
    private final F feature;
    private final FC config;

    public ConfiguredFeature(F feature, FC config) {
        this.feature = feature;
        this.config = config;
    }

    public F feature() { return feature; }

    public FC config() { return config; }

    /** place(level, generator, random, origin) */
    public boolean m_224953_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        return feature.place(config, level, generator, random, origin);
    }
}
