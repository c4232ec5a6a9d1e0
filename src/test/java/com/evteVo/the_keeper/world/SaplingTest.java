/*
 * Grows the mod's saplings on a test server's level and checks the trees they leave. plant sets a
 * ground block at y 63 and the sapling at y 64 and returns the sapling's state; that state is then
 * handed to the sapling's random tick or bone meal code. Rotten saplings grow alone; nightmare
 * saplings grow only as a two-by-two square.
 */
package com.evteVo.the_keeper.world;

import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.TestHost;
import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Saplings grow the configured features the mod ships (src/generated/resources, decoded at load) through their tree growers. */
class SaplingTest {
    /**
     * Taken fresh from a new test server before each test, so trees from one test cannot affect
     * another.
     */
    private ServerLevel level;

    @BeforeEach
    void setUp() {
        level = TestHost.server().m_129783_();
    }

    private BlockState plant(Block sapling, int x, int z) {
        level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50493_.m_49966_(), 3);
        // Flag 3 is used in both calls, and the state is read back so the test passes on the state
        // the level really stores.
        level.m_7731_(new BlockPos(x, 64, z), sapling.m_49966_(), 3);
        return level.m_8055_(new BlockPos(x, 64, z));
    }

    private Block at(int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    @Test
    void rottenSaplingGrowsTheRottenTreeOnARandomTick() {
        BlockState sapling = plant(TheKeeperBlocks.ROTTEN_SAPLING_BLOCK.get(), 0, 0);

        sapling.m_60734_().m_213898_(sapling, level, new BlockPos(0, 64, 0), level.m_213780_());

        // Five logs from y 64 to 68 match the rotten tree's trunk base height of 5 in the shipped
        // feature.
        for (int y = 64; y < 69; y++) assertEquals(TheKeeperBlocks.ROTTEN_LOG_BLOCK.get(), at(0, y, 0), "y " + y);
        // Leaves are searched across the whole level, since their layout depends on the random
        // source.
        assertTrue(level.blockStates().values().stream().anyMatch(s -> s.m_60713_(TheKeeperBlocks.ROTTEN_LEAVES_BLOCK.get())));
    }

    @Test
    void nightmareSaplingsGrowAsATwoByTwoOnBoneMeal() {
        Block nightmare = TheKeeperBlocks.NIGHTMARE_SAPLING_BLOCK.get();
        BlockState sapling = plant(nightmare, 0, 0);
        plant(nightmare, 1, 0);
        plant(nightmare, 0, 1);
        // The four saplings fill x 0..1 and z 0..1; bone meal is given at (1, 64, 1) with the
        // state of the (0, 64, 0) sapling.
        plant(nightmare, 1, 1);

        ((SaplingBlock) nightmare).performBonemeal(level, level.m_213780_(), new BlockPos(1, 64, 1), sapling);

        Block log = TheKeeperBlocks.NIGHTMARE_LOG_BLOCK.get();
        // The two diagonal columns are logs for six blocks, y 64 to 69, while the other two
        // corners only need a log at the base, y 64.
        for (int y = 64; y < 70; y++) {
            assertEquals(log, at(0, y, 0));
            assertEquals(log, at(1, y, 1));
        }
        assertEquals(log, at(1, 64, 0));
        assertEquals(log, at(0, 64, 1));
    }

    @Test
    void nightmareSaplingsOutsideATwoByTwoDoNotGrow() {
        Block nightmare = TheKeeperBlocks.NIGHTMARE_SAPLING_BLOCK.get();
        BlockState sapling = plant(nightmare, 0, 0);
        plant(nightmare, 1, 0);
        // Two saplings in a row do not make a square, so neither the random tick nor bone meal may
        // grow a tree.
        BlockPos pos = new BlockPos(0, 64, 0);

        nightmare.m_213898_(sapling, level, pos, level.m_213780_());
        ((SaplingBlock) nightmare).performBonemeal(level, level.m_213780_(), pos, sapling);

        assertEquals(nightmare, at(0, 64, 0));
        // The sapling stays in place and the block above it is unchanged.
        assertEquals(Blocks.f_50016_, at(0, 65, 0));
    }
}
