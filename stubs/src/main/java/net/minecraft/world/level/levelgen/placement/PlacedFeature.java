// Stand-in for net.minecraft.world.level.levelgen.placement.PlacedFeature (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/** A configured feature with the placement steps that choose where it goes. */
public class PlacedFeature {
    /** DIRECT_CODEC: "feature" the id of a configured feature already loaded, "placement" the steps through their codec */
    public static final Codec<PlacedFeature> DIRECT_CODEC = Codec.of(PlacedFeature::decode, PlacedFeature::toJson);

    private final Holder<ConfiguredFeature<?, ?>> feature;
    private final List<PlacementModifier> placement;

    public PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
        this.feature = feature;
        this.placement = List.copyOf(placement);
    }

    private static PlacedFeature decode(JsonElement json) {
        List<PlacementModifier> placement = new ArrayList<>();
        json.getAsJsonObject().getAsJsonArray("placement").forEach(step -> placement.add(PlacementModifier.CODEC.decode(step)));
        return new PlacedFeature(BuiltInRegistries.registry(Registries.f_256911_).m_203636_(ResourceKey.m_135785_(
                Registries.f_256911_, new ResourceLocation(json.getAsJsonObject().get("feature").getAsString()))).orElseThrow(), placement);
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
