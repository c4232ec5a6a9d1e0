/*
 * Checks the nightmare bed block. Using the item lays a foot and head pair; removing one half
 * removes its partner; breaking either half drops one item outside creative mode; using the bed at
 * night in the overworld moves the player to the nightmare and stores the way back in persistent
 * data under keys prefixed with KEY. JUnit creates a new instance for each test, so the field
 * initialisers give each test its own server and levels. withConfig temporarily reloads the mod
 * with one config line edited, and restores the plain load whatever the test does.
 */
package com.evteVo.the_keeper.block;

import static com.evteVo.the_keeper.regi.TheKeeperBlocks.*;
import static com.evteVo.the_keeper.regi.TheKeeperItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.*;
import com.evteVo.the_keeper.block.nightmareplains.*;
import com.evteVo.the_keeper.block.nightmareplains.NightmareBedBlock.Part;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.loading.*;

import org.junit.jupiter.api.*;

/** The nightmare bed: placed and broken as a pair, and used to travel to the mixed nightmare. */
class NightmareBedTest {
    /**
     * The stored keys are this prefix followed by x, y, z, yaw, pitch and set.
     */
    static final String KEY = "the_keeper.nightmare_return_";
    /**
     * The foot of the bed in every test; placeBed puts the head at the position derived from FOOT
     * by m_122029_.
     */
    static final BlockPos FOOT = new BlockPos(5, 64, 7);

    MinecraftServer server = fresh();
    ServerLevel overworld = server.m_129783_();
    ServerLevel nightmare = server.m_129880_(TestHost.NIGHTMARE);

    /** The mod is loaded once per class (loads are costly); each test gets a fresh server. */
    @BeforeAll
    static void load() {
        TestHost.load(Dist.DEDICATED_SERVER);
    }

    static MinecraftServer fresh() {
        return MinecraftServer.createStandIn(Level.f_46428_, TestHost.NIGHTMARE);
    }

    /** Runs the test on a fresh server with a line of the_keeper-common.toml edited, then loads the mod plainly. */
    static void withConfig(String line, String edited, Consumer<MinecraftServer> test) throws Exception {
        Path dir = Files.createTempDirectory("the_keeper-config");
        // The first load into the empty temporary directory is what writes the config files, so
        // only after it is there a file to edit; the first file listed is the one taken.
        Path file = StandInLoader.load(Dist.DEDICATED_SERVER, dir).configFiles().get(0);
        // A plain text replace: if line does not appear, nothing changes and the test runs on
        // default values.
        Files.writeString(file, Files.readString(file).replace(line, edited));
        StandInLoader.load(Dist.DEDICATED_SERVER, dir);
        try {
            test.accept(fresh());
        } finally {
            // In finally, so that a failing test still leaves later tests with the plain, unedited
            // load.
            load();
        }
    }

    static BlockState bed(Part part) {
        // Both halves face EAST; the state differs only in PART, so the tests can compare the
        // placed states with equals.
        return NIGHTMARE_BED_BLOCK.get().m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.EAST)
                .m_61124_(NightmareBedBlock.PART, part);
    }

    static void placeBed(Level level) {
        level.m_46597_(FOOT, bed(Part.FOOT));
        level.m_46597_(FOOT.m_122029_(), bed(Part.HEAD));
    }

    static boolean use(ServerPlayer player, BlockPos pos) {
        // The click aims at the centre of pos from above; the result is true only when the
        // interaction consumed the action.
        return player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false)).consumesAction();
    }

    static String actionBar(ServerPlayer player) {
        List<?> messages = player.getActionBarMessages();
        // Reads the latest message; this throws if none was sent or if the last one is not a
        // MutableComponent.
        return ((MutableComponent) messages.get(messages.size() - 1)).getKey();
    }

    ServerPlayer sleeper(ServerLevel level) {
        // The centre of FOOT's column; the rotations 30 and 10 come back as the stored yaw and
        // pitch.
        ServerPlayer player = TestHost.player(level, 5.5, 64, 7.5);
        player.m_146922_(30);
        player.m_146926_(10);
        placeBed(level);
        return player;
    }

    @Test
    void bedIsPlacedAsFootAndHeadFacingThePlayerWhereTheHeadCanGo() {
        ServerPlayer player = TestHost.player(overworld, 5.5, 64, 3.5);
        player.m_146922_(-90);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(NIGHTMARE_BED_ITEM.get(), 2));
        // Tries two spots: dz 0, where placing succeeds, and dz 3, where the block set at FOOT
        // offset (1, 0, 3) fills the head's position, so use must return false.
        for (int dz = 0; dz <= 3; dz += 3) {
            overworld.m_46597_(FOOT.m_7918_(0, -1, dz), Blocks.f_50069_.m_49966_());
            // This runs in both iterations, so the head's position at dz 3 is already blocked
            // before either use.
            overworld.m_46597_(FOOT.m_7918_(1, 0, 3), Blocks.f_50069_.m_49966_());
            assertEquals(dz == 0, use(player, FOOT.m_7918_(0, -1, dz)));
        }
        assertEquals(bed(Part.FOOT), overworld.m_8055_(FOOT));
        assertEquals(bed(Part.HEAD), overworld.m_8055_(FOOT.m_122029_()));
        assertTrue(overworld.m_8055_(FOOT.m_7918_(0, 0, 3)).m_60795_());
        // The stack of 2 drops to 1: the failed try at dz 3 takes no item.
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void aBedHalfWithoutItsPartnerGoes() {
        placeBed(overworld);
        // Clearing the head must also clear the foot, and the next three lines test the reverse.
        overworld.m_46597_(FOOT.m_122029_(), Blocks.f_50016_.m_49966_());
        assertTrue(overworld.m_8055_(FOOT).m_60795_());
        placeBed(overworld);
        overworld.m_46597_(FOOT, Blocks.f_50016_.m_49966_());
        assertTrue(overworld.m_8055_(FOOT.m_122029_()).m_60795_());
    }

    @Test
    void breakingEitherHalfDropsOneBedUnlessCreative() {
        ServerPlayer player = TestHost.player(overworld, 0, 64, 0);
        // Every pairing of which half is broken with game mode: two halves times two modes gives
        // four runs.
        for (BlockPos broken : List.of(FOOT.m_122029_(), FOOT)) {
            for (GameType mode : List.of(GameType.SURVIVAL, GameType.CREATIVE)) {
                placeBed(overworld);
                player.m_143403_(mode);
                assertTrue(player.destroyBlock(broken));
                assertTrue(overworld.m_8055_(FOOT).m_60795_() && overworld.m_8055_(FOOT.m_122029_()).m_60795_());
                List<ItemEntity> drops = overworld.m_45976_(ItemEntity.class, new AABB(FOOT).m_82400_(3));
                assertEquals(mode == GameType.SURVIVAL ? 1 : 0, drops.size(), mode + " " + broken);
                drops.forEach(drop -> assertEquals(NIGHTMARE_BED_ITEM.get(), drop.m_32055_().m_41720_()));
                // Removes the counted drops so that the next run counts only its own.
                drops.forEach(ItemEntity::m_146870_);
            }
        }
    }

    @Test
    void bedAtNightTakesThePlayerToTheSameXZInTheNightmare() {
        // Day time 91000, that is 19000 ticks into the fourth day.
        overworld.setDayTime(3 * 24000 + 19000);
        // The nightmare's ground at the target x and z is the block at y 50 with a plant at y 51;
        // the player must land at y 51 and the plant must be gone.
        nightmare.m_46597_(new BlockPos(5, 50, 7), Blocks.f_50069_.m_49966_());
        nightmare.m_46597_(new BlockPos(5, 51, 7), WHITE_GRASS_PLANT_BLOCK.get().m_49966_());
        ServerPlayer player = sleeper(overworld);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200));
        assertTrue(use(player, FOOT));
        assertSame(nightmare, player.m_9236_());
        assertEquals(new Vec3(5.5, 51, 7.5), player.m_20182_());
        assertTrue(nightmare.m_8055_(new BlockPos(5, 51, 7)).m_60795_());
        // The effect given before use must be cleared by the trip.
        assertTrue(player.m_21220_().isEmpty());
        CompoundTag data = player.getPersistentData();
        // The return point is where sleeper placed the player, along with its rotation, stored as
        // doubles and floats.
        assertEquals(List.of(5.5, 64.0, 7.5, 30.0, 10.0), List.of(data.m_128459_(KEY + "x"), data.m_128459_(KEY + "y"),
                data.m_128459_(KEY + "z"), (double) data.m_128457_(KEY + "yaw"), (double) data.m_128457_(KEY + "pitch")));
        assertTrue(data.m_128471_(KEY + "set"));
    }

    @Test
    void byDayInTheNightmareAndElsewhereTheBedOnlyShowsItsMessage() {
        overworld.setDayTime(1000);
        // A third level registered under the the_nether name with the overworld dimension type
        // stands for any other dimension.
        ServerLevel other = server.addLevel(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether")), DimensionType.OVERWORLD);
        for (ServerLevel level : List.of(overworld, nightmare, other)) {
            ServerPlayer player = sleeper(level);
            assertTrue(use(player, FOOT));
            assertSame(level, player.m_9236_());
            // In each of the three levels the use still consumes the action, but the player stays
            // put, no return data is stored, and only the action bar message differs.
            assertFalse(player.getPersistentData().m_128441_(KEY + "set"));
            String where = level == overworld ? "overworld" : level == nightmare ? "nightmare" : "other";
            assertEquals("message.the_keeper.nightmare_bed_in_" + where, actionBar(player));
        }
    }

    @Test
    void withTheAnytimeConfigTheBedWorksByDayAndWithoutGroundLandsAboveSeaLevel() throws Exception {
        withConfig("NightmareBedAvailableAnytime = false", "NightmareBedAvailableAnytime = true", server -> {
            server.m_129783_().setDayTime(1000);
            ServerPlayer player = sleeper(server.m_129783_());
            assertTrue(use(player, FOOT));
            assertSame(server.m_129880_(TestHost.NIGHTMARE), player.m_9236_());
            // With no ground set in the nightmare at these x and z, the player lands at y 73.
            assertEquals(new Vec3(5.5, 73, 7.5), player.m_20182_());
        });
    }
}
