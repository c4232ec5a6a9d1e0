// Stand-in for net.minecraft.world.level.levelgen.feature.featuresize.ThreeLayersFeatureSize (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature.featuresize;

import com.google.gson.JsonObject;

import java.util.OptionalInt;

/** lowerSize below limit, upperSize in the top upperLimit layers, middleSize between. */
public class ThreeLayersFeatureSize extends FeatureSize {
    private final int limit;
    private final int upperLimit;
    private final int lowerSize;
    private final int middleSize;
    private final int upperSize;

    public ThreeLayersFeatureSize(int limit, int upperLimit, int lowerSize, int middleSize, int upperSize, OptionalInt minClippedHeight) {
        super(minClippedHeight);
        this.limit = limit;
        this.upperLimit = upperLimit;
        this.lowerSize = lowerSize;
        this.middleSize = middleSize;
        this.upperSize = upperSize;
    }

    /**
     * The sizes are kept only as data in this stub; no size-by-height calculation is made from
     * them, unlike the game's class.
     */
    @Override
    public JsonObject toJson() {
        JsonObject json = typed("three_layers_feature_size");
        json.addProperty("limit", limit);
        json.addProperty("upper_limit", upperLimit);
        json.addProperty("lower_size", lowerSize);
        json.addProperty("middle_size", middleSize);
        json.addProperty("upper_size", upperSize);
        return json;
    }
}
