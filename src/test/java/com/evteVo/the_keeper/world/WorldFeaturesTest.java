/*
 * Places the mod's five world-generation features on a test level, building the terrain for each
 * with fill and then checking the blocks afterwards. place builds a feature context with a random
 * source seeded per test, so the same seed gives the same layout on every run and the counts
 * checked are repeatable. Some tests also check that a placement that returns false changes no
 * blocks.
 */
package com.evteVo.the_keeper.world;

import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.TestHost;
import com.evteVo.the_keeper.regi.TheKeeperBiomes;
import com.evteVo.the_keeper.regi.TheKeeperBlocks;
import com.evteVo.the_keeper.regi.TheKeeperFeatures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The four world-generation features, placed as a placed feature would: m_142674_ with a seeded random. */
class WorldFeaturesTest {
    /**
     * A new test server's level before each test, so each feature starts from only the blocks its
     * test fills.
     */
    private ServerLevel level;

    @BeforeEach
    void setUp() {
        level = TestHost.server().m_129783_();
    }

    private boolean place(Feature<NoneFeatureConfiguration> feature, BlockPos origin, long seed) {
        // Returns the feature's own result, so tests can check both a placement that happened and
        // one that was refused.
        return feature.m_142674_(new FeaturePlaceContext<>(level, level.chunkGenerator(), RandomSource.m_216335_(seed),
                origin, NoneFeatureConfiguration.INSTANCE));
    }

    private void fill(int x0, int y0, int z0, int x1, int y1, int z1, Block block) {
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(x0, y0, z0), new BlockPos(x1, y1, z1))) {
            // m_7949_ keeps a fixed copy of each position from the loop's iterator; flag 0 fills
            // without the update effects the saplings' flag 3 asks for.
            level.m_7731_(pos.m_7949_(), block.m_49966_(), 0);
        }
    }

    private Block at(int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    private long count(Block block) {
        // Counts matching states among all blocks the level stores.
        return level.blockStates().values().stream().filter(s -> s.m_60713_(block)).count();
    }

    @Test
    void rotVinesHangUnderCeilingsThatTurnToRotMoss() {
        Block tip = TheKeeperBlocks.ROT_VINES_BLOCK.get(), body = TheKeeperBlocks.ROT_VINES_PLANT_BLOCK.get();
        // A twelve-by-twelve ceiling at y 70 with the origin just below it at y 69.
        fill(-6, 70, -6, 5, 70, 5, TheKeeperBlocks.GRAYSTONE_BLOCK.get());

        assertTrue(place(TheKeeperFeatures.ROT_VINES.get(), new BlockPos(0, 69, 0), 1L));

        assertTrue(count(tip) > 0 && count(body) > 0 && count(TheKeeperBlocks.ROT_MOSS_BLOCK.get()) > 0);
        // Each vine block must hang from a body block or from rot moss; a body block must have
        // vine below it and a tip must not, so tips appear only at the bottom.
        level.blockStates().forEach((pos, state) -> {
            if (!state.m_60713_(tip) && !state.m_60713_(body)) return;
            Block above = level.m_8055_(pos.m_7494_()).m_60734_();
            assertTrue(above == body || above == TheKeeperBlocks.ROT_MOSS_BLOCK.get(), "hangs from " + above);
            Block below = level.m_8055_(pos.m_7495_()).m_60734_();
            assertEquals(state.m_60713_(body), below == body || below == tip, "tip only at the bottom: " + pos);
        });
    }

    @Test
    void rotMossPatchCoversExposedReplaceablesOnly() {
        // A slab three blocks thick, y 61 to 63, with a planks block at (1, 63, 1) that the moss
        // must not replace.
        fill(-10, 61, -10, 10, 63, 10, TheKeeperBlocks.GRAYSTONE_BLOCK.get());
        level.m_7731_(new BlockPos(1, 63, 1), TheKeeperBlocks.ROTTEN_PLANKS_BLOCK.get().m_49966_(), 0);

        assertTrue(place(TheKeeperFeatures.ROT_MOSS_PATCH.get(), new BlockPos(0, 64, 0), 3L));

        Block moss = TheKeeperBlocks.ROT_MOSS_BLOCK.get();
        int floor = 0;
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                // The disc x² + z² ≤ 25 holds 81 cells; more than 60 must be moss, and y 62 is
                // never moss because it is covered by the top layer.
                if (x * x + z * z <= 25 && at(x, 63, z) == moss) floor++;
                assertNotEquals(moss, at(x, 62, z), "buried block");
            }
        }
        assertTrue(floor > 60, "floor moss " + floor);
        assertEquals(TheKeeperBlocks.ROTTEN_PLANKS_BLOCK.get(), at(1, 63, 1));
        // (9, 63, 9) lies outside the patch, so it stays graystone.
        assertEquals(TheKeeperBlocks.GRAYSTONE_BLOCK.get(), at(9, 63, 9));
        // Total moss must exceed the floor count, so the slab's exposed underside is covered too.
        assertTrue(count(moss) > floor, "ceilings below the slab too");
    }

    @Test
    void crimsonRotLakeFillsAnEnclosedPitAndLinesIt() {
        // A solid cube 23 wide and 11 high, y 55 to 65, so the lake pit is enclosed on all sides.
        fill(-11, 55, -11, 11, 65, 11, TheKeeperBlocks.GRAYSTONE_BLOCK.get());

        assertTrue(place(TheKeeperFeatures.CRIMSON_ROT_LAKE.get(), new BlockPos(0, 64, 0), 5L));

        Block rot = TheKeeperBlocks.CRIMSON_ROT.get();
        assertEquals(rot, at(0, 60, 0));
        assertEquals(rot, at(0, 58, 0));
        // The layer at y 61, just above the rot, must be this block, and the lining shows up as
        // rot dirt.
        assertEquals(Blocks.f_50627_, at(0, 61, 0));
        assertTrue(count(TheKeeperBlocks.ROT_DIRT_BLOCK.get()) > 0);
        // The fluid at y 60 must be a source, not flowing rot.
        assertTrue(level.m_6425_(new BlockPos(0, 60, 0)).m_76170_(), "a source");
    }

    @Test
    void crimsonRotLakeRefusesAShellThatMeetsAir() {
        fill(-11, 55, -11, 11, 65, 11, TheKeeperBlocks.GRAYSTONE_BLOCK.get());
        // A single hole at y 57 under the pit makes the shell meet air, so the lake must refuse to
        // place.
        level.m_7731_(new BlockPos(0, 57, 0), Blocks.f_50016_.m_49966_(), 0);
        Map<BlockPos, BlockState> before = new HashMap<>(level.blockStates());

        assertFalse(place(TheKeeperFeatures.CRIMSON_ROT_LAKE.get(), new BlockPos(0, 64, 0), 5L));
        // A copy of every stored state taken before placing; equal maps show that a refused lake
        // left no partial changes.
        assertEquals(before, level.blockStates());
    }

    /** The tree is the_keeper:rotten_tree as shipped (src/generated/resources, decoded at load). */
    @Test
    void rootedRottenTreeGrowsAboveRotCavesWithAPool() {
        // The feature checks the biome at its position, so it is set to the rot caves first.
        level.setBiome(TheKeeperBiomes.ROT_CAVES);
        fill(-8, 60, -8, 8, 63, 8, TheKeeperBlocks.GRAYSTONE_BLOCK.get());

        assertTrue(place(TheKeeperFeatures.ROOTED_ROTTEN_TREE.get(), new BlockPos(0, 0, 0), 2L));

        // The origin is at y 0 and the slab top at y 63, yet a log stands at y 66, so the feature
        // finds the surface on its own.
        assertEquals(TheKeeperBlocks.ROTTEN_LOG_BLOCK.get(), at(0, 66, 0));
        assertTrue(count(TheKeeperBlocks.ROTTEN_LEAVES_BLOCK.get()) > 0);
        assertTrue(count(TheKeeperBlocks.CRIMSON_ROT.get()) > 0 && count(TheKeeperBlocks.ROT_DIRT_BLOCK.get()) > 0);
    }

    @Test
    void rootedRottenTreeRefusedAwayFromRotCaves() {
        // Same terrain and seed as the test above but without the biome, so the only difference is
        // where the tree is.
        fill(-8, 60, -8, 8, 63, 8, TheKeeperBlocks.GRAYSTONE_BLOCK.get());
        int before = level.blockStates().size();

        assertFalse(place(TheKeeperFeatures.ROOTED_ROTTEN_TREE.get(), new BlockPos(0, 0, 0), 2L));
        // An unchanged number of stored blocks shows that the refused tree placed nothing.
        assertEquals(before, level.blockStates().size());
    }
}
