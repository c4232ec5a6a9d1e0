// Stand-in for net.minecraft.world.level.levelgen.placement.PlacedFeature (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/** A configured feature with the placement steps that choose where it goes. */
public class PlacedFeature {
    private final Holder<ConfiguredFeature<?, ?>> feature;
    private final List<PlacementModifier> placement;

    public PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
        this.feature = feature;
        this.placement = List.copyOf(placement);
    }

    /** As data: {"feature": the configured feature's id, "placement": [the steps]}. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("feature", feature instanceof Holder.Reference<ConfiguredFeature<?, ?>> reference
                ? new JsonPrimitive(reference.key().m_135782_().toString()) : feature.m_203334_().toJson());
        JsonArray steps = new JsonArray();
        placement.forEach(step -> steps.add(step.toJson()));
        json.add("placement", steps);
        return json;
    }
}
