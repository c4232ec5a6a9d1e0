// Stand-in for net.minecraft.world.level.levelgen.placement.CountPlacement (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;



/** The position, count times. */
public class CountPlacement extends PlacementModifier {
    private final int count;

    private CountPlacement(int count) {
        this.count = count;
    }

    /** of(count) */
    public static CountPlacement m_191628_(int count) {
        return new CountPlacement(count);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = typed("count");
        json.addProperty("count", count);
        return json;
    }
}
