// Stand-in for net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature.featuresize;

import com.google.gson.JsonObject;

import java.util.OptionalInt;

/** The free space a tree asks for around its trunk by height (kept; the stand-in's trees check only the trunk). */
public abstract class FeatureSize {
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
