// Stand-in for net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature.featuresize;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.OptionalInt;

/** The free space a tree asks for around its trunk by height (kept; the stand-in's trees check only the trunk). */
public abstract class FeatureSize {
    /** CODEC: by type, with its sizes */
    public static final Codec<FeatureSize> CODEC = Codec.dispatch(FeatureSize::toJson, Map.of(
            "minecraft:two_layers_feature_size", o -> new TwoLayersFeatureSize(o.get("limit").getAsInt(),
                    o.get("lower_size").getAsInt(), o.get("upper_size").getAsInt()),
            "minecraft:three_layers_feature_size", o -> new ThreeLayersFeatureSize(o.get("limit").getAsInt(),
                    o.get("upper_limit").getAsInt(), o.get("lower_size").getAsInt(), o.get("middle_size").getAsInt(),
                    o.get("upper_size").getAsInt(), o.has("min_clipped_height")
                            ? OptionalInt.of(o.get("min_clipped_height").getAsInt()) : OptionalInt.empty())));

    protected final OptionalInt minClippedHeight;

    public FeatureSize(OptionalInt minClippedHeight) {
        this.minClippedHeight = minClippedHeight;
    }

    /** As data: {"type": ..., its sizes, "min_clipped_height" when set}. */
    public abstract JsonObject toJson();

    protected JsonObject typed(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:" + type);
        minClippedHeight.ifPresent(h -> json.addProperty("min_clipped_height", h));
        return json;
    }
}
