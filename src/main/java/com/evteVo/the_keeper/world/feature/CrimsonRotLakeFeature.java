/*
 * Builds a buried, roughly ellipsoidal pool around a center offset from the origin, with
 * horizontal radii that include a random term. Nothing is written unless isFullyEnclosed finds no
 * matching cell in a band around that volume, so the check has to come before both passes because
 * it reads the cells they would overwrite. The first pass gives cells inside the ellipsoid the
 * lake state at or below center height and the Blocks.f_50627_ default state above it. The second
 * pass gives rotBlock to a thin band outside the ellipsoid wherever canReplaceWithRotDirt accepts
 * the current state.
 */
package com.evteVo.the_keeper.world.feature;

import com.mojang.serialization.Codec;
import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class CrimsonRotLakeFeature extends Feature<NoneFeatureConfiguration> {

    public CrimsonRotLakeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        RandomSource random = context.m_225041_();

        // Lower, wide center
        BlockPos center = origin.m_6625_(4);
        int rx = 5 + random.m_188503_(4);
        int rz = 5 + random.m_188503_(4);
        // depth is the vertical semi-axis: with ny = y / 2, the bottom layer y = -2 passes only at
        // x = z = 0, and the top layer y = 1 passes only where nx² + nz² ≤ 0.75, so the upper
        // layer is narrower than the center layer.
        int depth = 2;

        // Determine fully enclosed shell
        if (!isFullyEnclosed(level, center, rx, rz, depth)) {
            // Returning false here, before any write, leaves the level unchanged.
            return false;
        }

        BlockState lake = TheKeeperBlocks.CRIMSON_ROT.get().m_49966_();
        BlockState rotBlock = TheKeeperBlocks.ROT_DIRT_BLOCK.get().m_49966_();

        // First pass: fill the lake ellipsoid and clear the space above it
        for (int x = -rx - 1; x <= rx + 1; x++) {
            for (int z = -rz - 1; z <= rz + 1; z++) {
                for (int y = -depth; y <= 1; y++) {
                    BlockPos pos = center.m_7918_(x, y, z);
                    // The loops reach one cell past each radius, but those cells always give val >
                    // 1; the casts keep the division fractional, so x = 3 with rx = 6 gives 0.5,
                    // not 0.
                    double nx = (double) x / rx;
                    double nz = (double) z / rz;
                    double ny = (double) y / depth;
                    double val = nx * nx + nz * nz + ny * ny;
                    // With rx = rz = 6, cell (3, 0, 3) gives 0.25 + 0.25 + 0 = 0.5 and is set,
                    // while (6, 0, 3) gives 1.25 and is left alone.
                    if (val <= 1.0) {
                        // Crimson rot up to center level, air above
                        if (y <= 0) {
                            level.m_7731_(pos, lake, 2);
                        } else {
                            level.m_7731_(pos, Blocks.f_50627_.m_49966_(), 2);
                        }
                    }
                }
            }
        }

        // Second pass: add a rot dirt shell around the lake
        for (int x = -rx - 2; x <= rx + 2; x++) {
            for (int z = -rz - 2; z <= rz + 2; z++) {
                for (int y = -depth - 1; y <= 1; y++) {
                    BlockPos pos = center.m_7918_(x, y, z);
                    // The divisors are doubles, so no cast is needed; with rx = 6 on the center
                    // row, x = 7 gives about 0.945 and is skipped, while x = 8 gives about 1.235
                    // and falls in the band.
                    double nx = x / (rx + 1.2);
                    double nz = z / (rz + 1.2);
                    double ny = y / (depth + 0.5);
                    double val = nx * nx + nz * nz + ny * ny;
                    // Because these divisors are larger than the first pass's, every cell the
                    // first pass filled has val ≤ 1 here, so the lower bound keeps the shell off
                    // the lake.
                    if (val > 1.0 && val <= 1.35) {
                        BlockState current = level.m_8055_(pos);
                        if (canReplaceWithRotDirt(current)) {
                            level.m_7731_(pos, rotBlock, 2);
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * Checks the band 0.95 < val ≤ 1.55, using divisors rx + 1 and depth + 0.5 and reaching up to
     * y = 2, one layer above the fill loop; with rx = 6 on the center row, only x = 7 (val 1.0)
     * and x = 8 (about 1.31) are inspected, and the first matching cell ends the scan with false.
     */
    private boolean isFullyEnclosed(WorldGenLevel level, BlockPos center, int rx, int rz, int depth) {
        // Check a shell slightly larger than the lake and reject it if any part is open
        for (int x = -rx - 2; x <= rx + 2; x++) {
            for (int z = -rz - 2; z <= rz + 2; z++) {
                for (int y = -depth - 1; y <= 2; y++) {
                    BlockPos pos = center.m_7918_(x, y, z);
                    double nx = x / (rx + 1.0);
                    double nz = z / (rz + 1.0);
                    double ny = y / (depth + 0.5);
                    double val = nx * nx + nz * nz + ny * ny;
                    if (val > 0.95 && val <= 1.55) {
                        BlockState state = level.m_8055_(pos);
                        if (state.m_60795_() || state.m_60713_(Blocks.f_50627_) || state.m_60713_(Blocks.f_50626_)) return false;
                    }
                }
            }
        }
        return true;
    }

    private boolean canReplaceWithRotDirt(BlockState state) {
        // Either tag alone is enough; otherwise any state whose block is not a LiquidBlock is
        // accepted.
        return state.m_204336_(BlockTags.f_13061_) || state.m_204336_(BlockTags.f_144274_) ||
               !(state.m_60734_() instanceof LiquidBlock);
    }
}
