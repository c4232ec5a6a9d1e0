// Stand-in for net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature.trunkplacers;

/** A one-block-wide straight trunk. */
public class StraightTrunkPlacer extends TrunkPlacer {
    public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    protected String type() { return "straight_trunk_placer"; }

    @Override
    public int width() { return 1; }
}
