/*
 * Scatters ROT_MOSS_BLOCK over a disc around the origin, reaching 4 blocks above and below it,
 * with a radius of 5 plus a random term. A cell is kept only if its block's default state is in
 * ROT_MOSS_REPLACEABLES and at least one of its six neighbours passes m_46859_, and then only if a
 * random roll succeeds. The roll uses a higher chance when the open neighbour is above or below.
 * The result is true as soon as any cell was written.
 */
package com.evteVo.the_keeper.world.feature;

import com.mojang.serialization.Codec;
import com.evteVo.the_keeper.regi.TheKeeperBlocks;
import com.evteVo.the_keeper.regi.TheKeeperTags;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class RotMossPatchFeature extends Feature<NoneFeatureConfiguration> {

    public RotMossPatchFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        RandomSource random = context.m_225041_();

        boolean placedAny = false;
        int radius = 5 + random.m_188503_(5);

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos pos = origin.m_7918_(dx, dy, dz);
                    BlockState state = level.m_8055_(pos);

                    // Testing the block's default state means every state of a tagged block
                    // qualifies, whatever its properties.
                    if (!canReplace(state.m_60734_().m_49966_())) continue;

                    // Only place on ceilings, floors, or on walls adjacent to air
                    boolean onFloorSurface = level.m_46859_(pos.m_7494_());
                    boolean onCeilingSurface = level.m_46859_(pos.m_7495_());
                    boolean onWallSurface = level.m_46859_(pos.m_122012_()) || level.m_46859_(pos.m_122019_()) ||
                            level.m_46859_(pos.m_122029_()) || level.m_46859_(pos.m_122024_());

                    if (!(onFloorSurface || onCeilingSurface || onWallSurface)) continue;

                    // Circular shape
                    double distSq = (dx * dx) + (dz * dz);
                    // The squared distance leaves out dy, so every layer uses the same disc and
                    // the shape is a cylinder; with radius 7, (5, 4) gives 41 ≤ 49 and is kept,
                    // while (5, 5) gives 50 and is skipped.
                    if (distSq > radius * radius) continue;

                    // Higher chance on floors and ceilings, lower chance on walls
                    float baseChance = (onFloorSurface || onCeilingSurface) ? 0.95f : 0.45f;
                    // A cell open both vertically and on a side still gets 0.95; only cells open
                    // on the sides alone use 0.45.
                    if (random.m_188501_() < baseChance) {
                        level.m_7731_(pos, TheKeeperBlocks.ROT_MOSS_BLOCK.get().m_49966_(), 2);
                        placedAny = true;
                    }
                }
            }
        }

        // False covers both an empty candidate set and every roll failing.
        return placedAny;
    }

    private boolean canReplace(BlockState state) {
        // Only replace blocks in the rot moss replaceables tag
        return state.m_204336_(TheKeeperTags.ROT_MOSS_REPLACEABLES);
    }
}
