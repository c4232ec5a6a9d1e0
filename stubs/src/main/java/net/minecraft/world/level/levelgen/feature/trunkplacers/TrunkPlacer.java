// Stand-in for net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

/** The trunk of a tree: its height (base plus two random parts) and the positions it fills. */
public abstract class TrunkPlacer {
    /** CODEC: by type, with the three heights */
    public static final Codec<TrunkPlacer> CODEC = Codec.dispatch(TrunkPlacer::toJson, Map.of(
            "minecraft:straight_trunk_placer", o -> new StraightTrunkPlacer(o.get("base_height").getAsInt(),
                    o.get("height_rand_a").getAsInt(), o.get("height_rand_b").getAsInt()),
            "minecraft:dark_oak_trunk_placer", o -> new DarkOakTrunkPlacer(o.get("base_height").getAsInt(),
                    o.get("height_rand_a").getAsInt(), o.get("height_rand_b").getAsInt())));

    protected final int baseHeight;
    protected final int heightRandA;
    protected final int heightRandB;

    public TrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight;
        this.heightRandA = heightRandA;
        this.heightRandB = heightRandB;
    }

    /** getTreeHeight(random): base + 0..randA + 0..randB */
    public int treeHeight(RandomSource random) {
        return baseHeight + random.m_188503_(heightRandA + 1) + random.m_188503_(heightRandB + 1);
    }

    /** The type id, e.g. straight_trunk_placer. */
    protected abstract String type();

    /** As data. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:" + type());
        json.addProperty("base_height", baseHeight);
        json.addProperty("height_rand_a", heightRandA);
        json.addProperty("height_rand_b", heightRandB);
        return json;
    }

    /** How many blocks wide the trunk is (1, or 2 for a 2x2 trunk). */
    public abstract int width();

    /** The trunk's positions for a tree of this height standing at origin. */
    public List<BlockPos> trunkPositions(BlockPos origin, int height) {
        List<BlockPos> positions = new ArrayList<>();
        for (int y = 0; y < height; y++) {
            for (int dx = 0; dx < width(); dx++) {
                for (int dz = 0; dz < width(); dz++) {
                    positions.add(origin.m_7918_(dx, y, dz));
                }
            }
        }
        return positions;
    }
}
