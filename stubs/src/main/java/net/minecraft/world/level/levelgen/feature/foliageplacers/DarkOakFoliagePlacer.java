// Stand-in for net.minecraft.world.level.levelgen.feature.foliageplacers.DarkOakFoliagePlacer (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;

/** A wide flat canopy over a (2x2) trunk: two layers two blocks wider than the radius, and a top layer one wider. */
public class DarkOakFoliagePlacer extends FoliagePlacer {
    public DarkOakFoliagePlacer(IntProvider radius, IntProvider offset) {
        super(radius, offset);
    }

    @Override
    protected String type() { return "dark_oak_foliage_placer"; }

    @Override
    public List<BlockPos> foliagePositions(RandomSource random, BlockPos top, int trunkWidth) {
        List<BlockPos> out = newList();
        int r = radius.m_214085_(random);
        int base = offset.m_214085_(random);
        addLayer(out, top, trunkWidth, base - 1, r + 2);
        addLayer(out, top, trunkWidth, base, r + 2);
        addLayer(out, top, trunkWidth, base + 1, r + 1);
        return out;
    }
}
