// Stand-in for net.minecraft.world.level.levelgen.feature.Feature (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

/** A kind of world-generation feature: places itself at a position with a configuration. */
public abstract class Feature<FC extends FeatureConfiguration> {
    /** TREE */
    public static final Feature<TreeConfiguration> f_65760_ = register("tree", new TreeFeature());

    private final Codec<FC> configCodec;

    public Feature(Codec<FC> configCodec) {
        this.configCodec = configCodec;
    }

    private static <C extends FeatureConfiguration, F extends Feature<C>> F register(String id, F feature) {
        BuiltInRegistries.registry(Registries.FEATURE).register(new ResourceLocation(id), feature);
        return feature;
    }

    /** The codec of this feature's configuration. */
    public Codec<FC> configCodec() { return configCodec; }

    /** place(context): places the feature; false when it could not */
    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);

    /** place(config, level, generator, random, origin) */
    public boolean place(FC config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        return m_142674_(new FeaturePlaceContext<>(level, generator, random, origin, config));
    }
}
