// Stand-in for net.minecraft.world.level.levelgen.placement.PlacementModifier (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.Map;

import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

/** One step of a placed feature: turns a position into zero or more positions. */
public abstract class PlacementModifier {
    /** CODEC: by type, with its fields */
    public static final Codec<PlacementModifier> CODEC = Codec.dispatch(PlacementModifier::toJson, Map.of(
            "minecraft:count", o -> CountPlacement.m_191628_(o.get("count").getAsInt()),
            "minecraft:in_square", o -> InSquarePlacement.m_191715_(),
            "minecraft:heightmap", o -> HeightmapPlacement.m_191701_(Heightmap.Types.valueOf(o.get("heightmap").getAsString())),
            "minecraft:block_predicate_filter", o -> BlockPredicateFilter.m_191576_(BlockPredicate.CODEC.decode(o.get("predicate"))),
            "minecraft:biome", o -> BiomeFilter.m_191561_()));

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
