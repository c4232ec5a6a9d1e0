// Stand-in for net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;

/** A blob of leaves: height layers ending one above the trunk, the top layer one narrower. */
public class BlobFoliagePlacer extends FoliagePlacer {
    protected final int height;

    public BlobFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
        super(radius, offset);
        this.height = height;
    }

    @Override
    protected String type() { return "blob_foliage_placer"; }

    @Override
    public JsonObject toJson() {
        JsonObject json = super.toJson();
        json.addProperty("height", height);
        return json;
    }

    @Override
    public List<BlockPos> foliagePositions(RandomSource random, BlockPos top, int trunkWidth) {
        List<BlockPos> out = newList();
        int r = radius.m_214085_(random);
        int topLayer = 1 + offset.m_214085_(random);
        for (int i = 0; i < height; i++) {
            int dy = topLayer - i;
            addLayer(out, top, trunkWidth, dy, i == 0 ? Math.max(r - 1, 0) : r);
        }
        return out;
    }
}
