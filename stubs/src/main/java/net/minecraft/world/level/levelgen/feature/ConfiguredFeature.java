// Stand-in for net.minecraft.world.level.levelgen.feature.ConfiguredFeature (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/** A feature with its configuration. */
public class ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>> {
    /** DIRECT_CODEC: {"type": a registered feature, "config": through that feature's codec} */
    public static final Codec<ConfiguredFeature<?, ?>> DIRECT_CODEC = Codec.of(ConfiguredFeature::decode, ConfiguredFeature::toJson);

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

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ConfiguredFeature<?, ?> decode(JsonElement json) {
        String type = json.getAsJsonObject().get("type").getAsString();
        Feature feature = BuiltInRegistries.registry(Registries.FEATURE).m_7745_(new ResourceLocation(type));
        if (feature == null) throw new IllegalArgumentException("Unknown feature " + type);
        return new ConfiguredFeature(feature, (FeatureConfiguration) feature.configCodec().decode(json.getAsJsonObject().get("config")));
    }

    /** place(level, generator, random, origin) */
    public boolean m_224953_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        return feature.place(config, level, generator, random, origin);
    }
}
