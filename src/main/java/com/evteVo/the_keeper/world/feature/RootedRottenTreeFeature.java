/*
 * Grows a configured tree on the surface column above a rot_caves biome and then tries to add a
 * small pool beside it. The place method takes the WORLD_SURFACE_WG height at the origin and
 * requires hasUndergroundOfRotBelow to find ROT_CAVES somewhere under that column. It then
 * resolves ROTTEN_TREE to an optional holder and calls its m_224953_ at the surface position.
 * tryPlaceSmallCrimsonRotPool runs only after that call returns true, and the pool's outcome never
 * changes the method's result. The pool is a shallow ellipse plus a ring of rotBlock, gated by
 * canPlaceSmallPool.
 */
package com.evteVo.the_keeper.world.feature;

import com.mojang.serialization.Codec;
import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class RootedRottenTreeFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * The biome key is matched against sampled biome holders in hasUndergroundOfRotBelow; the
     * feature key is looked up in the level's configured-feature registry in the place method.
     */
    private static final ResourceKey<Biome> ROT_CAVES = 
            ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("the_keeper", "rot_caves"));
    private static final ResourceKey<ConfiguredFeature<?, ?>> ROTTEN_TREE = 
            ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("the_keeper", "rotten_tree"));

    public RootedRottenTreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();

        // All later work uses this surface position, taking only x and z from the origin.
        BlockPos surfacePos = level.m_5452_(Heightmap.Types.WORLD_SURFACE_WG, origin);
        if (!hasUndergroundOfRotBelow(level, surfacePos)) {
            return false;
        }

        // Place the rotten tree at the surface position
        Optional<Holder.Reference<ConfiguredFeature<?, ?>>> holder = level.m_9598_()
                .m_175515_(Registries.f_256911_)
                .m_203636_(ROTTEN_TREE);
        // An absent key ends placement with false before anything is written.
        if (holder.isEmpty()) return false;
        boolean treePlaced = holder.get().m_203334_().m_224953_(level, context.m_159775_(), random, surfacePos);
        // When the tree reports false, the pool step is skipped, so a pool only appears next to a
        // tree that reported success.
        if (!treePlaced) return false;

        // Attempt to place a small Crimson Rot pool nearby
        tryPlaceSmallCrimsonRotPool(level, surfacePos, random);

        return true;
    }

    private boolean hasUndergroundOfRotBelow(WorldGenLevel level, BlockPos surfacePos) {
        // Scan downwards from 8 blocks below the surface for the rot_caves biome
        int minY = level.m_141937_();
        // Samples every fourth y from 8 below the surface down to the minimum and stops at the
        // first match; a surface at y = 70 checks 62, 58, 54 and so on, and if surface y - 8 is
        // already below minY the loop never runs and the result is false.
        for (int y = surfacePos.m_123342_() - 8; y >= minY; y -= 4) {
            BlockPos checkPos = new BlockPos(surfacePos.m_123341_(), y, surfacePos.m_123343_());
            Holder<Biome> biomeHolder = level.m_204166_(checkPos);
            if (biomeHolder.m_203565_(ROT_CAVES)) {
                return true;
            }
        }
        return false;
    }

    private void tryPlaceSmallCrimsonRotPool(WorldGenLevel level, BlockPos treePos, RandomSource random) {
        // Randomize placement within a small radius but avoid directly underfoot
        int dx = random.m_188503_(7) - 3; // -3..3
        int dz = random.m_188503_(7) - 3; // -3..3
        // Only dx is pushed, away from zero: 0 becomes 2, 1 becomes 3 and -1 becomes -3, while dz
        // stays unchanged, so the pool center ends up 2 or 3 columns out along x.
        if (Math.abs(dx) <= 1 && Math.abs(dz) <= 1) {
            // Nudge slightly away from very center
            dx += (dx >= 0 ? 2 : -2);
        }

        // The offset column gets its own surface height, so the pool follows the terrain there
        // rather than the tree's y.
        BlockPos placePos = level.m_5452_(Heightmap.Types.WORLD_SURFACE_WG, treePos.m_7918_(dx, 0, dz));

        // Place pool just below the surface
        BlockPos center = placePos.m_7495_();

        // Small, shallow pool
        int rx = 1 + random.m_188503_(2); // 1..2
        int rz = 1 + random.m_188503_(2); // 1..2
        int depth = 1;

        // A rejected pool writes nothing; the tree stays and the caller still returns true.
        if (!canPlaceSmallPool(level, center, rx, rz)) return;

        BlockState lake = TheKeeperBlocks.CRIMSON_ROT.get().m_49966_();
        BlockState rotBlock = TheKeeperBlocks.ROT_DIRT_BLOCK.get().m_49966_();

        // Carve/fill small lake
        for (int x = -rx - 1; x <= rx + 1; x++) {
            for (int z = -rz - 1; z <= rz + 1; z++) {
                // With depth = 1, the layer y = -1 gives ny² = 1 and passes only at x = z = 0; on
                // y = 0, rx = rz = 1 fills a plus of 5 cells and rx = rz = 2 fills the 13 cells
                // with x² + z² ≤ 4.
                for (int y = -depth; y <= 0; y++) {
                    BlockPos pos = center.m_7918_(x, y, z);
                    double nx = (double) x / rx;
                    double nz = (double) z / rz;
                    double ny = (double) y / depth;
                    double val = nx * nx + nz * nz + ny * ny;
                    if (val <= 1.0) {
                        level.m_7731_(pos, lake, 2);
                    }
                }
            }
        }

        // Small rot dirt ring, lightweight
        for (int x = -rx - 2; x <= rx + 2; x++) {
            for (int z = -rz - 2; z <= rz + 2; z++) {
                // The ring formula ignores y, so the same band is applied on three layers; with rx
                // = rz = 1 it takes cells with 4 < x² + z² ≤ 9.2, such as (2, 1) and (0, 3), while
                // (1, 1) and (0, 2) fall in neither the lake nor the ring.
                for (int y = -1; y <= 1; y++) {
                    BlockPos pos = center.m_7918_(x, y, z);
                    double nx = x / (rx + 1.0);
                    double nz = z / (rz + 1.0);
                    double val = nx * nx + nz * nz;
                    if (val > 1.0 && val <= 2.3) {
                        BlockState current = level.m_8055_(pos);
                        if (canReplaceWithRotDirt(current)) {
                            level.m_7731_(pos, rotBlock, 2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks a (2rx + 3) by (2rz + 3) square of columns and counts those whose cell at y - 1 fails
     * m_60795_ and whose cell at y 0 has no fluid passing m_76170_.
     */
    private boolean canPlaceSmallPool(WorldGenLevel level, BlockPos center, int rx, int rz) {
        // Require at least 3/4 of the area to have ground below and no fluid source at the rim
        int solidGroundCount = 0;
        int checkCount = 0;
        for (int x = -rx - 1; x <= rx + 1; x++) {
            for (int z = -rz - 1; z <= rz + 1; z++) {
                BlockPos groundPos = center.m_7918_(x, -1, z);
                BlockPos rimPos = center.m_7918_(x, 0, z);
                checkCount++;
                BlockState groundState = level.m_8055_(groundPos);
                BlockState rimState = level.m_8055_(rimPos);
                if (!groundState.m_60795_() && !rimState.m_60819_().m_76170_()) {
                    solidGroundCount++;
                }
            }
        }
        // Integer division truncates the threshold: rx = rz = 1 gives 25 columns and needs 18
        // (from 18.75), and rx = rz = 2 gives 49 and needs 36.
        return solidGroundCount >= (checkCount * 3 / 4);
    }

    /**
     * Unlike the lake feature's version, there are no tag exceptions: any m_60795_ state or
     * LiquidBlock is refused outright, along with four specific blocks.
     */
    private boolean canReplaceWithRotDirt(BlockState state) {
        // Skip air, liquids, the tree's own trunk and a few protected blocks
        return !state.m_60795_() && !(state.m_60734_() instanceof LiquidBlock) &&
               !state.m_60713_(TheKeeperBlocks.ROTTEN_LOG_BLOCK.get()) &&
               !state.m_60713_(Blocks.f_50752_) &&
               !state.m_60713_(Blocks.f_50087_) &&
               !state.m_60713_(Blocks.f_50085_);
    }
}
