// Stand-in for net.minecraft.world.level.levelgen.placement.InSquarePlacement (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

/** Moves the position by 0..15 on x and on z (spreads it over the chunk). */
public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    /** spread() */
    public static InSquarePlacement m_191715_() {
        return INSTANCE;
    }

    @Override
    public JsonObject toJson() { return typed("in_square"); }

    @Override
    public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos) {
        int dx = random.m_188503_(16);
        int dz = random.m_188503_(16);
        return Stream.of(pos.m_7918_(dx, 0, dz));
    }
}
