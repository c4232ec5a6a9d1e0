/*
 * Checks how the mod's three fluid blocks spread, and what they do to items and living entities in
 * them, on a server shared between the overworld and nightmare levels. Each test lays a floor with
 * a single fluid source at AT through pool or deepPool, advances one level with tick, then reads
 * fluid amounts, item stacks, motion, air or summed hurt amounts. The mod is loaded once before
 * any test through NightmareBedTest.load. Before each test, start takes a fresh server, rebinds
 * both levels and registers a listener that appends every LivingHurtEvent to hurts, which hurtBy
 * later filters.
 */
package com.evteVo.the_keeper.block;

import static com.evteVo.the_keeper.regi.TheKeeperBlocks.*;
import static com.evteVo.the_keeper.regi.TheKeeperItems.*;
import static com.evteVo.the_keeper.regi.TheKeeperEntities.*;
import static com.evteVo.the_keeper.regi.TheKeeperEffects.*;
import static com.evteVo.the_keeper.regi.TheKeeperDamageTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.*;
import com.evteVo.the_keeper.regi.*;

import java.util.*;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.registries.*;

import org.junit.jupiter.api.*;

/** The mod's three fluids: how they flow and what they do to entities and items in them. */
class FluidsTest {
    /**
     * AT is where every pool puts its source and where entities are spawned; the other three are
     * derived from AT by one call each and are the positions the flow tests read amounts at.
     */
    static final BlockPos AT = new BlockPos(0, 64, 0), EAST = AT.m_122029_(), WEST = AT.m_122024_(), NORTH = AT.m_122012_();

    ServerLevel overworld;
    ServerLevel nightmare;
    /**
     * Filled by the bus listener that start registers; only hurtBy reads it.
     */
    final List<LivingHurtEvent> hurts = new ArrayList<>();

    @BeforeAll
    static void load() {
        // Reuses NightmareBedTest's one-time mod load, so both classes run against the same loaded
        // mod.
        NightmareBedTest.load();
    }

    @BeforeEach
    void start() {
        start(NightmareBedTest.fresh());
    }

    /**
     * Kept apart from the no-argument start so that the loops and withConfig can rebind both
     * levels to a server they created themselves.
     */
    void start(MinecraftServer server) {
        overworld = server.m_129783_();
        nightmare = server.m_129880_(TestHost.NIGHTMARE);
        MinecraftForge.EVENT_BUS.addListener((LivingHurtEvent event) -> hurts.add(event));
    }

    /**
     * Positions listed in holes are left unwritten, so the floor has gaps the fluid can fall
     * through; the fluid source is written at AT only after the floor is done.
     */
    static void pool(Level level, Block fluid, BlockPos... holes) {
        for (BlockPos floor : BlockPos.m_121940_(AT.m_7918_(-4, -1, -4), AT.m_7918_(4, -1, 4))) {
            if (!List.of(holes).contains(floor)) level.m_46597_(floor, Blocks.f_50069_.m_49966_());
        }
        level.m_46597_(AT, fluid.m_49966_());
    }

    /**
     * A second source one block above AT, so that a mob at y 64 is covered up to its head and
     * loses air.
     */
    void deepPool(Block fluid) {
        pool(overworld, fluid);
        overworld.m_46597_(AT.m_7494_(), fluid.m_49966_());
    }

    static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    /**
     * Keeps the order of the arguments; a position whose fluid state passes the m_76178_ check
     * reads 0 instead of its m_76186_ value.
     */
    static List<Integer> amounts(Level level, BlockPos... at) {
        return Arrays.stream(at).map(pos -> level.m_6425_(pos).m_76178_() ? 0 : level.m_6425_(pos).m_76186_()).toList();
    }

    <T extends Entity> T spawn(EntityType<T> type) {
        T entity = type.m_20615_(overworld);
        // The centre of AT's column, inside the pool.
        entity.m_6034_(0.5, 64, 0.5);
        overworld.m_7967_(entity);
        return entity;
    }

    ItemEntity drop(ItemStack stack) {
        // Dropped just above AT's floor so that the item starts out inside the fluid.
        ItemEntity item = new ItemEntity(overworld, 0.5, 64.1, 0.5, stack);
        overworld.m_7967_(item);
        return item;
    }

    /**
     * Sums the amounts of the recorded events whose entity is this exact object and whose source
     * matches type; with no matching events it returns 0.
     */
    float hurtBy(LivingEntity entity, ResourceKey<DamageType> type) {
        return (float) hurts.stream().filter(e -> e.getEntity() == entity && e.getSource().m_276093_(type))
                .mapToDouble(LivingHurtEvent::getAmount).sum();
    }

    @Test
    void crimsonRotAndSoulMudFlowFasterAndWithLessDropOffInTheNightmare() {
        for (RegistryObject<LiquidBlock> fluid : List.of(CRIMSON_ROT, SOUL_MUD)) {
            // A fresh server for each fluid, so the first fluid's blocks and ticks do not carry
            // over into the second run.
            start(NightmareBedTest.fresh());
            pool(overworld, fluid.get());
            pool(nightmare, fluid.get());
            tick(overworld, 25);
            tick(nightmare, 25);
            // After 25 ticks EAST reads 0 in the overworld and already 7 in the nightmare; after
            // 25 more ticks the overworld reads only 5, so flow there is both slower and loses
            // more amount per step.
            assertEquals(List.of(0, 7), List.of(amounts(overworld, EAST).get(0), amounts(nightmare, EAST).get(0)));
            tick(overworld, 25);
            assertEquals(List.of(5), amounts(overworld, EAST));
            // The cell the fluid flowed into must hold the same block as the source, not some
            // other fluid block.
            assertSame(fluid.get(), overworld.m_8055_(EAST).m_60734_());
        }
    }

    @Test
    void crimsonRotAndSoulMudFindADropFourBlocksAwayButOnlyTwoInTheNightmare() {
        for (RegistryObject<LiquidBlock> fluid : List.of(CRIMSON_ROT, SOUL_MUD)) {
            start(NightmareBedTest.fresh());
            // The same hole at AT offset (3, -1, 0) is cut into both levels, so only the range of
            // the search for a drop differs between them.
            pool(overworld, fluid.get(), AT.m_7918_(3, -1, 0));
            pool(nightmare, fluid.get(), AT.m_7918_(3, -1, 0));
            tick(overworld, 50);
            tick(nightmare, 25);
            // In the overworld, 50 ticks leave fluid only at EAST, toward the hole, while WEST and
            // NORTH stay empty; in the nightmare the hole is not found and all three cells read 7.
            assertEquals(List.of(5, 0, 0), amounts(overworld, EAST, WEST, NORTH));
            assertEquals(List.of(7, 7, 7), amounts(nightmare, EAST, WEST, NORTH));
        }
    }

    @Test
    void stagnantWaterFlowsLikeWater() {
        pool(overworld, STAGNANT_WATER.get(), AT.m_7918_(4, -1, 1));
        // The built-in fluid is poured into the nightmare level as the reference, with the same
        // floor and hole.
        pool(nightmare, Blocks.f_49990_, AT.m_7918_(4, -1, 1));
        tick(overworld, 15);
        tick(nightmare, 15);
        String stagnant = "", water = "";
        // Both strings are built by the same iteration over three layers around the pool, so equal
        // strings mean equal amounts cell by cell.
        for (BlockPos pos : BlockPos.m_121940_(AT.m_7918_(-4, -2, -4), AT.m_7918_(4, 0, 4))) {
            stagnant += amounts(overworld, pos);
            water += amounts(nightmare, pos);
        }
        assertEquals(water, stagnant);
        // A spot check, so that the comparison cannot pass with both levels left empty: the cell
        // two steps from the source reads 6.
        assertEquals(List.of(6), amounts(overworld, AT.m_7918_(2, 0, 0)));
    }

    @Test
    void goldIngotsInCrimsonRotBecomeAsManyDirtyIngots() {
        pool(overworld, CRIMSON_ROT.get());
        ItemEntity item = drop(new ItemStack(Items.f_42417_, 12));
        overworld.tick();
        assertEquals(DIRTY_INGOT.get(), item.m_32055_().m_41720_());
        // The stack of 12 becomes 12 dirty ingots in a single tick, so the whole count is kept.
        assertEquals(12, item.m_32055_().m_41613_());
    }

    @Test
    void crimsonRotGivesRotAndHurtsALivingEntity() {
        pool(overworld, CRIMSON_ROT.get());
        LivingEntity zombie = spawn(MINER_ZOMBIE.get());
        overworld.tick();
        assertEquals(3.0F, hurtBy(zombie, IN_CRIMSONROT));
        // The ROT instance must exist after one tick, or this call throws; its m_19564_ value must
        // be 0.
        assertEquals(0, zombie.m_21124_(TheKeeperEffects.ROT.get()).m_19564_());
    }

    @Test
    void rottenMonstersGraceOfRotAndCreativePlayersAreSparedByCrimsonRot() {
        pool(overworld, CRIMSON_ROT.get());
        LivingEntity pig = spawn(ROTTEN_PIG.get());
        LivingEntity graced = spawn(MINER_ZOMBIE.get());
        graced.m_7292_(new MobEffectInstance(GRACE_OF_ROT.get(), 200));
        ServerPlayer player = TestHost.player(overworld, 0.5, 64, 0.5);
        player.m_143403_(GameType.CREATIVE);
        // Twenty ticks give the fluid many chances to act on each of the three entities; the
        // assertion message names the entity that failed.
        tick(overworld, 20);
        for (LivingEntity spared : List.of(pig, graced, player)) {
            assertEquals(0.0F, hurtBy(spared, IN_CRIMSONROT), spared.toString());
            assertFalse(spared.m_21023_(TheKeeperEffects.ROT.get()));
        }
    }

    @Test
    void soulMudOverTheHeadTakesTheAirMeltsAndSlows() {
        deepPool(SOUL_MUD.get());
        LivingEntity zombie = spawn(MINER_ZOMBIE.get());
        // Starting motion (0.4, -0.1, 0.4); after one tick x reads 0.1 (a factor of 0.25) and y
        // reads -0.09 (a factor of 0.9).
        zombie.m_20334_(0.4, -0.1, 0.4);
        zombie.m_20282_(true);
        overworld.tick();
        assertTrue(zombie.m_20146_() <= 0);
        assertEquals(4.0F, hurtBy(zombie, MELTING));
        assertEquals(0.1, zombie.m_20184_().f_82479_, 1e-9);
        assertEquals(-0.09, zombie.m_20184_().f_82480_, 1e-9);
        // The flag set just before the tick must read false afterwards.
        assertFalse(zombie.m_6069_());
    }

    @Test
    void aSurvivalPlayerInSoulMudIsSlowedOnItsOwnClient() {
        ClientLevel client = new ClientLevel(Level.f_46428_, overworld.m_7654_());
        pool(overworld, SOUL_MUD.get()); // the client sees the server's blocks
        LocalPlayer player = new LocalPlayer(client, AT, "Tester");
        client.m_7967_(player);
        player.m_20334_(0.4, 0, 0.4);
        player.m_6858_(true);
        client.tick();
        // One client tick in soul mud brings the x motion from 0.4 down to 0.1, the same factor
        // that server-side mobs get.
        assertEquals(0.1, player.m_20184_().f_82479_, 1e-9);
        assertFalse(player.m_20142_());
    }

    @Test
    void dirtyClothesAndMuddymenMoveFreelyAndTakeNoHarmInSoulMud() {
        deepPool(SOUL_MUD.get());
        LivingEntity clothed = spawn(MINER_ZOMBIE.get());
        clothed.m_8061_(EquipmentSlot.CHEST, new ItemStack(DIRTY_CLOTHES.get()));
        List<LivingEntity> free = List.of(clothed, spawn(TheKeeperEntities.MUDDYMAN.get()));
        free.forEach(entity -> entity.m_20334_(0.4, 0, 0.4));
        // Eleven ticks with no damage and an unchanged x motion of 0.4 show no slowing at all; the
        // clothed mob also keeps more than 280 air.
        tick(overworld, 11);
        for (LivingEntity entity : free) {
            assertEquals(0.0F, hurtBy(entity, MELTING), entity.toString());
            assertEquals(0.4, entity.m_20184_().f_82479_, 1e-9, entity.toString());
        }
        assertTrue(clothed.m_20146_() > 280);
    }

    @Test
    void itemsInSoulMudVanishUnlessTagged() {
        pool(overworld, SOUL_MUD.get());
        ItemEntity gold = drop(new ItemStack(Items.f_42417_));
        ItemEntity emerald = drop(new ItemStack(Items.f_42616_));
        ItemEntity clump = drop(new ItemStack(CLUMP_OF_SOUL_MUD_ITEM.get()));
        overworld.tick();
        // The gold and the emerald are both removed after one tick, while the clump survives.
        assertTrue(gold.m_213877_() && emerald.m_213877_());
        assertFalse(clump.m_213877_());
    }

    @Test
    void itemsStayInSoulMudWhenTheConfigSaysSo() throws Exception {
        // Flips the ItemDespawnInSoulMud line from true to false, so that gold which would
        // otherwise vanish stays put.
        NightmareBedTest.withConfig("ItemDespawnInSoulMud = true", "ItemDespawnInSoulMud = false", server -> {
            start(server);
            pool(overworld, SOUL_MUD.get());
            ItemEntity gold = drop(new ItemStack(Items.f_42417_));
            overworld.tick();
            assertFalse(gold.m_213877_());
        });
    }

    @Test
    void swimmingInStagnantWaterIsSlowerAndDrainsTwoAirATick() {
        deepPool(STAGNANT_WATER.get());
        ServerPlayer player = TestHost.player(overworld, 0.5, 64, 0.5);
        player.m_20282_(true);
        overworld.tick();
        // Swim speed reads 0.6 while in deep stagnant water; air goes from 300 to 297 in one tick
        // (one more than the normal drain of one).
        assertEquals(0.6, player.m_21133_(ForgeMod.SWIM_SPEED.get()), 1e-9);
        assertEquals(300 - 1 - 2, player.m_20146_());
        // x and z of 20.5 lie outside the floor that pool lays out, and once out the swim speed
        // goes back to 1.0.
        player.m_6034_(20.5, 64, 20.5);
        overworld.tick();
        assertEquals(1.0, player.m_21133_(ForgeMod.SWIM_SPEED.get()), 1e-9);
    }
}
