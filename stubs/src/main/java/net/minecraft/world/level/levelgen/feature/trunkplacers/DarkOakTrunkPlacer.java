// Stand-in for net.minecraft.world.level.levelgen.feature.trunkplacers.DarkOakTrunkPlacer (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature.trunkplacers;

/** A 2x2 trunk (the stand-in's is straight). */
public class DarkOakTrunkPlacer extends TrunkPlacer {
    public DarkOakTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    protected String type() { return "dark_oak_trunk_placer"; }

    @Override
    public int width() { return 2; }
}
