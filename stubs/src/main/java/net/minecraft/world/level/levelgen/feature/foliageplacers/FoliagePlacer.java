// Stand-in for net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;

/** The leaves of a tree: a radius and a vertical offset, and the shape the subclass gives them. */
public abstract class FoliagePlacer {
    /** CODEC: by type, with radius and offset (and a blob's height) */
    public static final Codec<FoliagePlacer> CODEC = Codec.dispatch(FoliagePlacer::toJson, Map.of(
            "minecraft:blob_foliage_placer", o -> new BlobFoliagePlacer(IntProvider.CODEC.decode(o.get("radius")),
                    IntProvider.CODEC.decode(o.get("offset")), o.get("height").getAsInt()),
            "minecraft:dark_oak_foliage_placer", o -> new DarkOakFoliagePlacer(IntProvider.CODEC.decode(o.get("radius")),
                    IntProvider.CODEC.decode(o.get("offset")))));

    protected final IntProvider radius;
    protected final IntProvider offset;

    public FoliagePlacer(IntProvider radius, IntProvider offset) {
        this.radius = radius;
        this.offset = offset;
    }

    /** The type id, e.g. blob_foliage_placer. */
    protected abstract String type();

    /** As data. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:" + type());
        json.add("radius", radius.toJson());
        json.add("offset", offset.toJson());
        return json;
    }

    /** Where the leaves go around the trunk's top block (the trunk is trunkWidth blocks wide, starting at top). */
    public abstract List<BlockPos> foliagePositions(RandomSource random, BlockPos top, int trunkWidth);

    /**
     * One square layer of leaves at height dy above top, reaching layerRadius past the trunk on each side, the four
     * corners left out.
     */
    protected static void addLayer(List<BlockPos> out, BlockPos top, int trunkWidth, int dy, int layerRadius) {
        int min = -layerRadius;
        int max = trunkWidth - 1 + layerRadius;
        for (int dx = min; dx <= max; dx++) {
            for (int dz = min; dz <= max; dz++) {
                boolean corner = (dx == min || dx == max) && (dz == min || dz == max);
                if (!corner || layerRadius == 0) out.add(top.m_7918_(dx, dy, dz));
            }
        }
    }

    protected static List<BlockPos> newList() { return new ArrayList<>(); }
}
