// Stand-in for net.minecraft.world.level.biome.BiomeSource (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Where a chunk generator takes its biomes from. The stand-in keeps the biome keys a source names. */
public abstract class BiomeSource {
    /** CODEC: reads {"type": ..., "biome": id} or {"type": ..., "biomes": [{"biome": id}, ...]} (other fields are kept as given) */
    public static final Codec<BiomeSource> f_47888_ = Codec.of(FromData::new, source -> source.toJson());

    protected abstract JsonElement toJson();

    /** A biome source decoded from data: its JSON is kept and written back unchanged. */
    public static final class FromData extends BiomeSource {
        private final JsonObject json;
        private final List<ResourceKey<Biome>> biomes = new ArrayList<>();

        public FromData(JsonElement json) {
            this.json = json.getAsJsonObject().deepCopy();
            if (this.json.has("biome")) {
                biomes.add(biomeKey(this.json.get("biome").getAsString()));
            }
            if (this.json.has("biomes") && this.json.get("biomes").isJsonArray()) {
                for (JsonElement entry : this.json.getAsJsonArray("biomes")) {
                    JsonElement biome = entry.isJsonObject() ? entry.getAsJsonObject().get("biome") : entry;
                    if (biome != null && biome.isJsonPrimitive()) biomes.add(biomeKey(biome.getAsString()));
                }
            }
        }

        private static ResourceKey<Biome> biomeKey(String id) {
            return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(id));
        }

        @Override protected JsonElement toJson() { return json.deepCopy(); }
    }
}
