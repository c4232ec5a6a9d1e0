// Stand-in for net.minecraft.world.level.levelgen.placement.PlacementModifier (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;



/** One step of a placed feature: turns a position into zero or more positions. */
public abstract class PlacementModifier {
    /** As data: {"type": this step's type id, ...its fields} */
    public JsonObject toJson() {
        throw new UnsupportedOperationException("The stand-in cannot write " + getClass().getSimpleName());
    }

    protected static JsonObject typed(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:" + type);
        return json;
    }
}
