// Stand-in for net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature.featuresize;

import com.google.gson.JsonObject;

import java.util.OptionalInt;

/** lowerSize below limit, upperSize from there up. */
public class TwoLayersFeatureSize extends FeatureSize {
    private final int limit;
    private final int lowerSize;
    private final int upperSize;

    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) {
        super(OptionalInt.empty());
        this.limit = limit;
        this.lowerSize = lowerSize;
        this.upperSize = upperSize;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = typed("two_layers_feature_size");
        json.addProperty("limit", limit);
        json.addProperty("lower_size", lowerSize);
        json.addProperty("upper_size", upperSize);
        return json;
    }
}
