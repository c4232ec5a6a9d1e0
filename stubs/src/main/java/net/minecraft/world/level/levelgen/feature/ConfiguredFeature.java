// Stand-in for net.minecraft.world.level.levelgen.feature.ConfiguredFeature (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;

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

    /** As data: {"type": feature id, "config": the configuration through the feature's codec}. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(BuiltInRegistries.registry(Registries.FEATURE).m_7981_(feature)));
        json.add("config", feature.configCodec().encode(config));
        return json;
    }

    /** place(level, generator, random, origin) */
    public boolean m_224953_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        return feature.place(config, level, generator, random, origin);
    }
}
