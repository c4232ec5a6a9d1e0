// Stand-in for net.minecraft.world.level.levelgen.placement.PlacementModifier (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

/** One step of a placed feature: turns a position into zero or more positions. */
public abstract class PlacementModifier {
    /** getPositions(context, random, pos) */
    public abstract Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos);
}
