// Stand-in for net.minecraft.world.level.levelgen.NoiseGeneratorSettings (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The settings of noise terrain that the stand-in keeps: the default fluid and the sea level.
 *
 * @param f_64441_ defaultFluid
 * @param f_64444_ seaLevel
 */
public record NoiseGeneratorSettings(BlockState f_64441_, int f_64444_) {
    /** The registry of named settings (worldgen/noise_settings). */
    public static final ResourceKey<Registry<NoiseGeneratorSettings>> REGISTRY = Registries.key("worldgen/noise_settings");

    /**
     * CODEC (as a holder): a string names settings, looked up in the registry or read from the classpath file
     * data/<ns>/worldgen/noise_settings/<path>.json; an object is inline settings. Reads "sea_level" and
     * "default_fluid" {"Name": block id}.
     */
    public static final Codec<Holder<NoiseGeneratorSettings>> f_64431_ = Codec.of(NoiseGeneratorSettings::decodeHolder,
            NoiseGeneratorSettings::encodeHolder);

    /**
     * A name not yet registered is read from a classpath data file and registered on first use,
     * unlike the game, where noise settings come from the registries loaded with data packs.
     */
    private static Holder<NoiseGeneratorSettings> decodeHolder(JsonElement json) {
        if (json.isJsonPrimitive()) {
            ResourceLocation id = new ResourceLocation(json.getAsString());
            MappedRegistry<NoiseGeneratorSettings> registry = BuiltInRegistries.registry(REGISTRY);
            if (!registry.containsKey(id)) {
                registry.register(id, fromJson(readDataFile(id)));
            }
            return registry.m_246971_(ResourceKey.m_135785_(REGISTRY, id));
        }
        return Holder.m_205709_(fromJson(json.getAsJsonObject()));
    }

    private static JsonElement encodeHolder(Holder<NoiseGeneratorSettings> holder) {
        if (holder instanceof Holder.Reference<NoiseGeneratorSettings> reference) {
            return new JsonPrimitive(reference.key().m_135782_().toString());
        }
        NoiseGeneratorSettings settings = holder.m_203334_();
        JsonObject json = new JsonObject();
        json.addProperty("sea_level", settings.f_64444_());
        JsonObject fluid = new JsonObject();
        ResourceLocation fluidId = BuiltInRegistries.registry(Registries.f_256747_).m_7981_(settings.f_64441_().m_60734_());
        fluid.addProperty("Name", String.valueOf(fluidId));
        json.add("default_fluid", fluid);
        return json;
    }

    private static NoiseGeneratorSettings fromJson(JsonObject json) {
        int seaLevel = json.get("sea_level").getAsInt();
        ResourceLocation fluidId = new ResourceLocation(json.getAsJsonObject("default_fluid").get("Name").getAsString());
        Block fluidBlock = BuiltInRegistries.registry(Registries.f_256747_).m_7745_(fluidId);
        if (fluidBlock == null) throw new IllegalArgumentException("Unknown default_fluid block " + fluidId);
        // Only sea_level and default_fluid are read, and any Properties of the fluid are ignored
        // in favour of the block's default state, whereas the game's settings codec reads many
        // more fields and applies block properties.
        return new NoiseGeneratorSettings(fluidBlock.m_49966_(), seaLevel);
    }

    private static JsonObject readDataFile(ResourceLocation id) {
        String path = "data/" + id.m_135827_() + "/worldgen/noise_settings/" + id.m_135815_() + ".json";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = NoiseGeneratorSettings.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) throw new IllegalArgumentException("Unknown noise settings " + id + " (no " + path + ")");
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read " + path, e);
        }
    }
}
