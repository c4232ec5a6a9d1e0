// Stand-in for net.minecraft.world.level.dimension.LevelStem (a dimension as data gives it: its type and generator).
package net.minecraft.world.level.dimension;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.fml.loading.StandInLoader;

/**
 * The record keeps a dimension's type and generator, but the game's holds the type as a registry
 * holder and has no data lookups. shippedDimensions maps each StandInLoader.modFiles() name
 * matching data/<ns>/dimension/<path>.json to a level key. fromData reads that file from the
 * context class loader, takes its type inline, as the built-in overworld, or from a dimension_type
 * file (only ultrawarm, min_y, height), and decodes the generator with the codec registered for
 * its type.
 */
public record LevelStem(DimensionType type, ChunkGenerator generator) {
    private static final Pattern DIMENSION_FILE = Pattern.compile("data/([^/]+)/dimension/(.+)\\.json");

    /** The level keys of the dimensions the mod ships (data/<ns>/dimension/<path>.json). */
    public static List<ResourceKey<Level>> shippedDimensions() {
        List<ResourceKey<Level>> keys = new ArrayList<>();
        for (String name : StandInLoader.modFiles()) {
            Matcher file = DIMENSION_FILE.matcher(name);
            if (file.matches()) {
                keys.add(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(file.group(1), file.group(2))));
            }
        }
        return keys;
    }

    /**
     * The dimension data/<ns>/dimension/<path>.json, or null when none is shipped: "type" names a dimension_type file
     * (or is inline; minecraft:overworld is built in) and "generator" decodes through the codec registered for its
     * "type" in the chunk generator registry.
     */
    @Nullable
    public static LevelStem fromData(ResourceLocation id) {
        JsonObject json = read(id, "dimension");
        if (json == null) return null;
        JsonElement type = json.get("type");
        DimensionType dimensionType;
        if (type.isJsonObject()) {
            dimensionType = dimensionType(type.getAsJsonObject());
        } else if (new ResourceLocation(type.getAsString()).equals(new ResourceLocation("overworld"))) {
            dimensionType = DimensionType.OVERWORLD;
        } else {
            JsonObject typeJson = read(new ResourceLocation(type.getAsString()), "dimension_type");
            if (typeJson == null) throw new IllegalArgumentException("Unknown dimension type " + type + " of " + id);
            dimensionType = dimensionType(typeJson);
        }
        JsonObject generatorJson = json.getAsJsonObject("generator");
        ResourceLocation generatorType = new ResourceLocation(generatorJson.get("type").getAsString());
        Codec<? extends ChunkGenerator> codec = BuiltInRegistries.registry(Registries.f_256783_).m_7745_(generatorType);
        if (codec == null) throw new IllegalArgumentException("Unknown generator type " + generatorType + " of " + id);
        return new LevelStem(dimensionType, codec.decode(generatorJson));
    }

    private static DimensionType dimensionType(JsonObject json) {
        return new DimensionType(json.get("ultrawarm").getAsBoolean(), json.get("min_y").getAsInt(), json.get("height").getAsInt());
    }

    @Nullable
    private static JsonObject read(ResourceLocation id, String folder) {
        String path = "data/" + id.m_135827_() + "/" + folder + "/" + id.m_135815_() + ".json";
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read " + path, e);
        }
    }
}
