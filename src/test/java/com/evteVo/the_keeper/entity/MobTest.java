/*
 * Checks the other mobs, the natural spawn rules and the boats. Each test places entities near the
 * shared player and then reads targets, health, positions, drops or chat messages. Random outcomes
 * are sampled over several witches or many hits so that the assertions can see variation. Some
 * tests first shape terrain with level.m_46597_ and blocks such as graystone and soul mud. The
 * spawn-rule test calls SpawnPlacements.checkSpawnRules with level.f_46441_ and the NATURAL spawn
 * type, so only the registered placement predicates decide the result.
 */
package com.evteVo.the_keeper.entity;

import static com.evteVo.the_keeper.regi.TheKeeperEntities.*;
import static com.evteVo.the_keeper.regi.TheKeeperEntityTypes.*;
import static com.evteVo.the_keeper.regi.TheKeeperItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.entity.mobentity.*;
import com.evteVo.the_keeper.regi.*;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.GameType;

import org.junit.jupiter.api.Test;

class MobTest extends EntityTestBase {

    private List<String> chat() {
        return player.getChatMessages().stream().map(Component::getString).toList();
    }

    @Test
    void anotherWitchTradesOneOfThreeSetsForPurifiedAmethyst() {
        Set<Item> firstResults = new HashSet<>();
        // Eight witches at x 0, 3, ... 21 give eight samples. The first offer must come from the
        // three listed items and have purified amethyst as one of its two costs.
        for (int i = 0; i < 8; i++) {
            AnotherWitchMobEntity witch = spawn(ANOTHER_WITCH, 3 * i, 64, 5);
            assertTrue(witch.m_21023_(TheKeeperEffects.TIME_OF_TRADE.get()));
            player.m_36157_(witch, InteractionHand.MAIN_HAND);
            // Interacting with the witch opens a MerchantMenu as the player's open container, and
            // the cast fails if a different menu opened.
            MerchantOffer first = ((MerchantMenu) player.f_36096_).getOffers().get(0);
            firstResults.add(first.getResult().m_41720_());
            assertTrue(first.getBaseCostA().m_150930_(PURIFIED_AMETHYST.get())
                    || first.getCostB().m_150930_(PURIFIED_AMETHYST.get()));
        }
        // At least two different first results show that the offer set is picked per witch and not
        // fixed.
        assertTrue(firstResults.size() > 1);
        assertTrue(Set.of(APPLE_OF_NIGHTMARE.get(), AMETHYST_PICKAXE.get(),
                Items.f_42716_).containsAll(firstResults));
    }

    @Test
    void anotherWitchLeavesWithItsMessagesWhenHurtOrWhenTimeOfTradeEnds() {
        AnotherWitchMobEntity witch = spawn(ANOTHER_WITCH, 3, 64, 5);
        // A 5-point player hit returns true, yet health stays at 20 and the witch is no longer
        // alive.
        assertTrue(witch.m_6469_(byPlayer(), 5));
        assertFalse(witch.m_6084_());
        assertEquals(20, witch.m_21223_());
        witch = spawn(ANOTHER_WITCH, 3, 64, 5);
        // The second witch is alive after 71999 ticks and gone two ticks later, which puts the end
        // of its time near 72000 ticks.
        tick(71999);
        assertTrue(witch.m_6084_());
        tick(2);
        assertFalse(witch.m_6084_());
        // The hurt case sends two keys and the timeout sends one, in exactly this order.
        assertEquals(List.of("message.the_keeper.another_witch.hurt", "message.the_keeper.another_witch.hurt_despawn",
                "message.the_keeper.another_witch.despawn"), chat());
    }

    private boolean mischiefAfterHits(PranksterObakeMobEntity obake) {
        // f_19802_ is zeroed and health reset to 20 before each call, so all 100 m_7327_ calls
        // reach the player. The result is what m_21195_ returns for GHOSTLY_MISCHIEF afterwards.
        for (int i = 0; i < 100; i++) {
            player.f_19802_ = 0;
            player.m_21153_(20);
            obake.m_7327_(player);
        }
        return player.m_21195_(TheKeeperEffects.GHOSTLY_MISCHIEF.get());
    }

    @Test
    void obakeHitsMayGiveGhostlyMischiefButNotToALanternWearer() {
        PranksterObakeMobEntity obake = spawn(PRANKSTER_OBAKE, 1, 64, 0);
        assertTrue(mischiefAfterHits(obake));
        // Same obake and same loop, now with a LANTERN_OF_KEEPER worn, and the result must be
        // false.
        wear(LANTERN_OF_KEEPER);
        assertFalse(mischiefAfterHits(obake));
    }

    @Test
    void obakeHurtByAPlayerCallsTheObakesWithin16() {
        PranksterObakeMobEntity hit = spawn(PRANKSTER_OBAKE, 5, 64, 0);
        PranksterObakeMobEntity near = spawn(PRANKSTER_OBAKE, 15, 64, 0);
        PranksterObakeMobEntity far = spawn(PRANKSTER_OBAKE, 40, 64, 0);
        // The obakes stand at x 5, 15 and 40. The one 10 blocks from the hurt obake takes the
        // player as its target, and the one 35 blocks away keeps none.
        hit.m_6469_(byPlayer(), 1);
        assertSame(player, hit.m_5448_());
        assertSame(player, near.m_5448_());
        assertNull(far.m_5448_());
        // A hit from a player in creative mode does not give the far obake a target.
        player.m_143403_(GameType.CREATIVE);
        far.m_6469_(byPlayer(), 1);
        assertNull(far.m_5448_());
    }

    @Test
    void goldBlockMakesASummonerThatPullsInThirtyObakesAndBecomesTheObakesBoss() {
        PranksterObakeMobEntity summoner = spawn(PRANKSTER_OBAKE, 5, 70, 5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_41912_));
        // Using item f_41912_ on the summoner empties the player's hand and makes m_21525_ true.
        player.m_36157_(summoner, InteractionHand.MAIN_HAND);
        assertTrue(player.m_21205_().m_41619_());
        assertTrue(summoner.m_21525_());
        PranksterObakeMobEntity far = spawn(PRANKSTER_OBAKE, 15, 70, 5);
        tick(1);
        // After one tick, an obake ten blocks east of the summoner moves with negative x velocity,
        // toward it.
        assertTrue(far.m_20184_().f_82479_ < 0);
        // Thirty more obakes are spawned at the summoner's spot. On the next tick the summoner is
        // gone, an ObakesBossMobEntity stands at its position and the obake at x 15 is still
        // alive.
        for (int i = 0; i < 30; i++) {
            spawn(PRANKSTER_OBAKE, 5, 70, 5);
        }
        tick(1);
        assertFalse(summoner.m_6084_());
        assertEquals(summoner.m_20182_(), all(ObakesBossMobEntity.class).get(0).m_20182_());
        assertTrue(far.m_6084_());
    }

    @Test
    void rottenMobsHuntPlayersAndSpareRottenMonsters() {
        Mob pig = spawn(ROTTEN_PIG, 4, 64, 0);
        Mob cow = spawn(ROTTEN_COW, -4, 64, 0);
        Mob jam = spawn(HEAVY_JAM, 0, 64, 0);
        tick(1);
        assertSame(player, pig.m_5448_());
        assertSame(player, cow.m_5448_());
        assertSame(player, jam.m_5448_());
        // After that first tick, with all three mobs beside the player, the player's health is 16.
        assertEquals(16, player.m_21223_());
        RotBeastMobEntity beast = spawn(ROT_BEAST, 0, 64, 8);
        // Each rotten mob is hurt by another rotten mob, yet after a tick all three still target
        // the player, and so does the beast.
        pig.m_6469_(level.m_269111_().m_269333_(beast), 1);
        cow.m_6469_(level.m_269111_().m_269333_(jam), 1);
        beast.m_6469_(level.m_269111_().m_269333_(pig), 1);
        tick(1);
        assertSame(player, pig.m_5448_());
        assertSame(player, cow.m_5448_());
        assertSame(player, beast.m_5448_());
    }

    @Test
    void transparentSpiderNeverAttacksAndFleesPlayers() {
        TransparentSpiderMobEntity spider = spawn(TRANSPARENT_SPIDER, 4, 64, 0);
        // Even after a player hit and 20 ticks, the spider has no target and m_7327_ on the player
        // fails, leaving health at 20. It has also moved from x 4 to beyond 6, away from the
        // player.
        spider.m_6469_(byPlayer(), 1);
        tick(20);
        assertNull(spider.m_5448_());
        assertFalse(spider.m_7327_(player));
        assertEquals(20, player.m_21223_());
        assertTrue(spider.m_20185_() > 6);
    }

    @Test
    void minerZombieSpawnsWithAnIronPickaxeAndHelmetItNeverDrops() {
        MinerZombieMobEntity zombie = spawn(MINER_ZOMBIE, 30, 64, 0);
        // It spawns with f_42385_ in hand and f_42468_ on its head. After a 100-point player hit,
        // no item entity of either item lies in the box.
        assertTrue(zombie.m_21205_().m_150930_(Items.f_42385_));
        assertTrue(zombie.m_6844_(EquipmentSlot.HEAD).m_150930_(Items.f_42468_));
        zombie.m_6469_(byPlayer(), 100);
        assertTrue(drops(Items.f_42385_).isEmpty());
        assertTrue(drops(Items.f_42468_).isEmpty());
    }

    @Test
    void blueSkeletonFightsBareHanded() {
        BlueSkeletonMobEntity skeleton = spawn(BLUE_SKELETON, 3, 64, 0);
        // The main hand is empty, yet within 20 ticks it is the direct source of the player's last
        // damage, with health at 16.
        assertTrue(skeleton.m_21205_().m_41619_());
        tick(20);
        assertSame(skeleton, player.m_21225_().m_7640_());
        assertEquals(16, player.m_21223_());
    }

    @Test
    void graystoneCreeperIsInvisibleOnlyOnGraystone() {
        // The only graystone is under the spawn spot. After moving three blocks east, effect
        // f_19609_ is gone within one tick.
        level.m_46597_(new BlockPos(10, 63, 0), TheKeeperBlocks.GRAYSTONE_BLOCK.get().m_49966_());
        GraystoneCreeperMobEntity creeper = spawn(GRAYSTONE_CREEPER, 10, 64, 0);
        tick(1);
        assertTrue(creeper.m_21023_(MobEffects.f_19609_));
        creeper.m_6021_(13.5, 64, 0.5);
        tick(1);
        assertFalse(creeper.m_21023_(MobEffects.f_19609_));
    }

    @Test
    void muddymanSwimsTowardItsTargetInSoulMudWhereAZombieDrowns() {
        // Soul mud fills x 18 to 30, y 60 to 63 and z -3 to 3, and both mobs start inside it at y
        // 61.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(18, 60, -3), new BlockPos(30, 63, 3))) {
            level.m_46597_(pos.m_7949_(), TheKeeperBlocks.SOUL_MUD.get().m_49966_());
        }
        MuddymanMobEntity muddyman = spawn(MUDDYMAN, 28, 61, 0);
        MinerZombieMobEntity zombie = spawn(MINER_ZOMBIE, 22, 61, 0);
        zombie.m_21557_(true);
        // After 400 ticks the muddyman targets the player, has moved from x 28 to below 27 and
        // still has m_21223_ equal to m_21233_. The zombie, which had m_21557_(true) set, has
        // less.
        tick(400);
        assertSame(player, muddyman.m_5448_());
        assertTrue(muddyman.m_20185_() < 27);
        assertEquals(muddyman.m_21233_(), muddyman.m_21223_());
        assertTrue(zombie.m_21223_() < zombie.m_21233_());
    }

    private <T extends Entity> boolean maySpawn(EntityType<T> type, BlockPos pos) {
        // The NATURAL spawn type, so the registered placement rule for the type decides.
        return SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, level.f_46441_);
    }

    @Test
    void registeredPlacementRulesDecideNaturalSpawns() {
        BlockPos open = new BlockPos(50, 64, 50);
        BlockPos roofed = new BlockPos(60, 64, 60);
        BlockPos mud = new BlockPos(70, 64, 70);
        // Graystone is placed at roofed.m_6630_(3) and soul mud at the mud position itself. The
        // open position gets nothing.
        level.m_46597_(roofed.m_6630_(3), TheKeeperBlocks.GRAYSTONE_BLOCK.get().m_49966_());
        level.m_46597_(mud, TheKeeperBlocks.SOUL_MUD.get().m_49966_());
        assertTrue(maySpawn(MUDDYMAN.get(), mud));
        assertFalse(maySpawn(MUDDYMAN.get(), open));
        // Each type must be allowed at roofed and refused at open. The registry id labels any
        // failure.
        for (var type : List.of(MINER_ZOMBIE, BLUE_SKELETON,
                GRAYSTONE_CREEPER, PRANKSTER_OBAKE)) {
            assertTrue(maySpawn(type.get(), roofed), type.getId().toString());
            assertFalse(maySpawn(type.get(), open), type.getId().toString());
        }
    }

    @Test
    void boatsBreakIntoTheirOwnBoatItem() {
        var boats = List.of(NIGHTMARE_BOAT, NIGHTMARE_CHEST_BOAT,
                ROTTEN_BOAT, ROTTEN_CHEST_BOAT);
        var items = List.of(NIGHTMARE_BOAT_ITEM, NIGHTMARE_CHEST_BOAT_ITEM,
                ROTTEN_BOAT_ITEM, ROTTEN_CHEST_BOAT_ITEM);
        // Boats stand at x 0, 10, 20 and 30. Each must die from one 5-point player hit and leave
        // exactly one item of its own kind, and since every boat drops a different item, earlier
        // drops do not change the count.
        for (int i = 0; i < 4; i++) {
            Entity boat = boats.get(i).get().m_20615_(level);
            boat.m_6034_(10 * i, 64, 20);
            level.m_7967_(boat);
            boat.m_6469_(byPlayer(), 5);
            assertFalse(boat.m_6084_());
            assertEquals(1, drops(items.get(i)).size());
        }
    }
}
