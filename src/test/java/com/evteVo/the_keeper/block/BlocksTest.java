/*
 * Each test runs on the level of a fresh server from NightmareBedTest, with a player joined at
 * (0.5, 65, 3.5). Block tests take positions from next(), which keeps cases 4 blocks apart along x
 * at y 64, while the bottom, pile and candle tests share the fixed AT. Helpers random-tick blocks,
 * gather nearby item drops, spawn mobs and post Forge spawn events. Results are read from block
 * states, block entity tags, entities and the level's played sounds.
 */
package com.evteVo.the_keeper.block;

import static com.evteVo.the_keeper.regi.TheKeeperBlocks.*;
import static com.evteVo.the_keeper.regi.TheKeeperItems.*;
import static com.evteVo.the_keeper.regi.TheKeeperBlockEntities.*;
import static org.junit.jupiter.api.Assertions.*;
import static com.evteVo.the_keeper.regi.TheKeeperEntities.*;
import static com.evteVo.the_keeper.regi.TheKeeperSounds.*;

import com.evteVo.the_keeper.*;
import com.evteVo.the_keeper.entity.mobentity.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.registries.*;

import org.junit.jupiter.api.*;

/** Soil, plants, vines, signs, the nightmare bottom, the pile of rotten meat and the magic candles. */
class BlocksTest {
    /**
     * next() starts at x 4, so it never hands out AT.
     */
    static final BlockPos AT = new BlockPos(0, 64, 0);
    /**
     * Kept as a raw ResourceKey<?> and passed to setBiome through an unchecked cast.
     */
    static final ResourceKey<?> ROT_CAVES = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("the_keeper", "rot_caves"));

    ServerLevel level;
    ServerPlayer player;
    int x;

    @BeforeAll
    static void load() {
        NightmareBedTest.load();
    }

    @BeforeEach
    void start() {
        level = NightmareBedTest.fresh().m_129783_();
        player = TestHost.player(level, 0.5, 65, 3.5);
    }

    BlockPos next() {
        // The first call gives (4, 64, 0), then (8, 64, 0). dropsAt's box around one case spans
        // x-1 to x+2, so drops from neighbouring cases never mix.
        return new BlockPos(x += 4, 64, 0);
    }

    void set(BlockPos pos, Block block) {
        level.m_46597_(pos, block.m_49966_());
    }

    List<Item> dropsAt(BlockPos pos) {
        return level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(1)).stream().map(e -> e.m_32055_().m_41720_()).toList();
    }

    /**
     * Returns the 1-based tick on which the block first became the target, or -1 after max ticks
     * without it; with max 1 the answer is 1 or -1.
     */
    int ticksUntil(BlockPos pos, Block to, int max) {
        for (int i = 1; i <= max; i++) {
            level.randomTick(pos);
            if (level.m_8055_(pos).m_60713_(to)) return i;
        }
        return -1;
    }

    @Test
    void darkGrassTurnsToDarkDirtOnlyWhenCovered() {
        BlockPos pos = next();
        set(pos, DARK_GRASS_BLOCK.get());
        // Twenty uncovered ticks never convert it; once Blocks.f_50069_ sits above, the first tick
        // does.
        assertEquals(-1, ticksUntil(pos, DARK_DIRT_BLOCK.get(), 20));
        set(pos.m_7494_(), Blocks.f_50069_);
        assertEquals(1, ticksUntil(pos, DARK_DIRT_BLOCK.get(), 1));
    }

    @Test
    void darkDirtNextToDarkGrassRegrowsOneTickInFour() {
        int grown = 0;
        // 200 cases, each with grass at offset (1, 1, -1) and one tick. Between 31 and 69
        // regrowths, about 15% to 35%, leaves room for chance around the 50 expected at one in
        // four.
        for (int i = 0; i < 200; i++) {
            BlockPos pos = next();
            set(pos, DARK_DIRT_BLOCK.get());
            set(pos.m_7918_(1, 1, -1), DARK_GRASS_BLOCK.get());
            if (ticksUntil(pos, DARK_GRASS_BLOCK.get(), 1) == 1) grown++;
        }
        assertTrue(grown > 30 && grown < 70, "grown " + grown);
    }

    @Test
    void darkDirtStaysDirtWhenCoveredOrAwayFromGrass() {
        BlockPos covered = next();
        set(covered, DARK_DIRT_BLOCK.get());
        set(covered.m_122012_(), DARK_GRASS_BLOCK.get());
        set(covered.m_7494_(), Blocks.f_50069_);
        BlockPos alone = next();
        set(alone, DARK_DIRT_BLOCK.get());
        set(alone.m_7918_(2, 0, 0), DARK_GRASS_BLOCK.get());
        // Forty ticks each: one case has grass beside it but a block on top, the other has only
        // grass 2 blocks off in x.
        assertEquals(-1, ticksUntil(covered, DARK_GRASS_BLOCK.get(), 40));
        assertEquals(-1, ticksUntil(alone, DARK_GRASS_BLOCK.get(), 40));
    }

    List<Item> breakClumpWith(Item tool) {
        BlockPos pos = next();
        set(pos, CLUMP_OF_SOUL_MUD_BLOCK.get());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(tool));
        assertTrue(player.destroyBlock(pos));
        return dropsAt(pos);
    }

    @Test
    void clumpOfSoulMudBrokenWithABrushRollsItsLootTableElseDropsItself() {
        // With Items.f_271356_ the result must be exactly one SCRAPS or one FADING_SOUL; with
        // Items.f_42417_ it is one CLUMP_OF_SOUL_MUD_ITEM.
        assertTrue(List.of(List.of(SCRAPS.get()), List.of(FADING_SOUL.get())).contains(breakClumpWith(Items.f_271356_)));
        assertEquals(List.of(CLUMP_OF_SOUL_MUD_ITEM.get()), breakClumpWith(Items.f_42417_));
    }

    @Test
    void aDoubleSlabDropsTwoSlabsAndAHalfOne() {
        for (RegistryObject<Block> slab : List.of(NIGHTMARE_SLAB_BLOCK, ROTTEN_SLAB_BLOCK, GRAYSTONE_SLAB_BLOCK,
                GRAYSTONE_BRICKS_SLAB_BLOCK, BLACK_COBBLESTONE_SLAB_BLOCK)) {
            for (SlabType type : List.of(SlabType.DOUBLE, SlabType.BOTTOM)) {
                BlockPos pos = next();
                // Each slab is broken once as DOUBLE and once as BOTTOM; there must be a single
                // item entity, with a count of 2 or 1.
                level.m_46597_(pos, slab.get().m_49966_().m_61124_(SlabBlock.f_56353_, type));
                assertTrue(player.destroyBlock(pos));
                List<ItemEntity> drops = level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(1));
                assertEquals(List.of(slab.get().m_5456_()), drops.stream().map(e -> e.m_32055_().m_41720_()).toList());
                assertEquals(type == SlabType.DOUBLE ? 2 : 1, drops.get(0).m_32055_().m_41613_(), slab.getId() + " " + type);
            }
        }
    }

    @Test
    void darkDirtDropsItselfThroughItsShippedTableAndDarkGrassWithoutOneDropsNothing() {
        BlockPos dirt = next(), grass = next();
        set(dirt, DARK_DIRT_BLOCK.get());
        set(grass, DARK_GRASS_BLOCK.get());
        assertTrue(player.destroyBlock(dirt) && player.destroyBlock(grass));
        assertEquals(List.of(DARK_DIRT_ITEM.get()), dropsAt(dirt));
        assertEquals(List.of(), dropsAt(grass));
    }

    @Test
    void whiteAndCrimsonGrassStayOnlyOnDirtTagOrRotMoss() {
        for (RegistryObject<Block> plant : List.of(WHITE_GRASS_PLANT_BLOCK, WHITE_TALL_GRASS_PLANT_BLOCK,
                CRIMSON_GRASS_PLANT_BLOCK, CRIMSON_TALL_GRASS_PLANT_BLOCK)) {
            BlockPos pos = next();
            set(pos.m_7495_(), ROT_MOSS_BLOCK.get());
            set(pos, plant.get());
            // Survival is checked on rot moss. After that only the block below changes: the plant
            // must remain on dark grass and be gone once the block below is Blocks.f_50069_.
            assertTrue(level.m_8055_(pos).m_60710_(level, pos));
            set(pos.m_7495_(), DARK_GRASS_BLOCK.get());
            assertTrue(level.m_8055_(pos).m_60713_(plant.get()));
            set(pos.m_7495_(), Blocks.f_50069_);
            assertTrue(level.m_8055_(pos).m_60795_(), plant.getId().toString());
        }
    }

    @Test
    void whiteWheatGrowsThroughItsAgesAndItsSeedIsSeedOfAnxiety() {
        BlockPos pos = next();
        set(pos, WHITE_WHEAT_BLOCK.get());
        // Eight ticks read 1 through 7 and then 7 again, so each tick adds one age and 7 is the
        // cap.
        for (int age = 1; age <= 8; age++) {
            level.randomTick(pos);
            assertEquals(Math.min(age, 7), level.m_8055_(pos).m_61143_(CropBlock.AGE));
        }
        BlockState crop = level.m_8055_(pos);
        assertEquals(SEED_OF_ANXIETY_ITEM.get(), crop.m_60734_().getCloneItemStack(crop, null, level, pos, player).m_41720_());
    }

    @Test
    void rotVinesGrowBerriesOneRandomTickInTen() {
        for (RegistryObject<Block> vine : List.of(ROT_VINES_BLOCK, ROT_VINES_PLANT_BLOCK)) {
            int berries = 0;
            // 300 fresh vines of each kind get one tick each; 13 to 49 berries, about 4% to 16%,
            // brackets the 30 expected at one in ten.
            for (int i = 0; i < 300; i++) {
                BlockPos pos = next();
                set(pos, vine.get());
                level.randomTick(pos);
                if (level.m_8055_(pos).m_61143_(CaveVines.f_152949_)) berries++;
            }
            assertTrue(berries > 12 && berries < 50, vine.getId() + " " + berries);
        }
    }

    @Test
    void usingBerriedRotVinesPopsOneRotFruitAndPickBlockGivesRotFruit() {
        for (RegistryObject<Block> vine : List.of(ROT_VINES_BLOCK, ROT_VINES_PLANT_BLOCK)) {
            BlockPos pos = next();
            level.m_46597_(pos, vine.get().m_49966_().m_61124_(CaveVines.f_152949_, true));
            BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.DOWN, pos, false);
            // The first use picks the berry; the second finds none and consumes nothing, so
            // exactly one ROT_FRUIT lies on the ground.
            assertTrue(player.useItemOn(InteractionHand.MAIN_HAND, hit).consumesAction());
            assertFalse(player.useItemOn(InteractionHand.MAIN_HAND, hit).consumesAction());
            assertFalse(level.m_8055_(pos).m_61143_(CaveVines.f_152949_));
            assertEquals(List.of(ROT_FRUIT.get()), dropsAt(pos));
            BlockState state = level.m_8055_(pos);
            assertEquals(ROT_FRUIT.get(), vine.get().getCloneItemStack(state, hit, level, pos, player).m_41720_());
        }
    }

    @Test
    void theModSignsCreateTheModSignBlockEntities() {
        List<RegistryObject<Block>> signs = List.of(NIGHTMARE_SIGN_BLOCK, NIGHTMARE_WALL_SIGN_BLOCK, NIGHTMARE_HANGING_SIGN_BLOCK,
                NIGHTMARE_WALL_HANGING_SIGN_BLOCK, ROTTEN_SIGN_BLOCK, ROTTEN_WALL_SIGN_BLOCK, ROTTEN_HANGING_SIGN_BLOCK, ROTTEN_WALL_HANGING_SIGN_BLOCK);
        List<RegistryObject<?>> types = List.of(NIGHTMARE_SIGN_BE, NIGHTMARE_HANGING_SIGN_BE, ROTTEN_SIGN_BE, ROTTEN_HANGING_SIGN_BE);
        // i / 2 maps eight blocks onto four types: each standing sign shares a type with its wall
        // form, and each hanging sign with its wall hanging form. For example, i 2 and 3 both give
        // NIGHTMARE_HANGING_SIGN_BE.
        for (int i = 0; i < 8; i++) {
            BlockPos pos = next();
            set(pos, signs.get(i).get());
            assertSame(types.get(i / 2).get(), level.m_7702_(pos).m_58903_(), signs.get(i).getId().toString());
        }
    }

    <T extends Entity> List<T> all(Class<T> type) {
        return level.allEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    Mob mob(EntityType<?> type, int dx) {
        Mob mob = (Mob) type.m_20615_(level);
        // dx moves the mob along x from the centre of (0, 64, 0); for example, dx 31 gives x 31.5,
        // 31 blocks from AT's centre.
        mob.m_6034_(0.5 + dx, 64, 0.5);
        level.m_7967_(mob);
        return mob;
    }

    Mob zombie(int dx) {
        return mob(MINER_ZOMBIE.get(), dx);
    }

    void die(LivingEntity entity) {
        entity.m_6469_(level.m_269111_().genericKill(), Float.MAX_VALUE);
    }

    boolean spawnCancelled(Mob mob, MobSpawnType type) {
        // The mob was already added by mob(), so any extra mob a handler spawns shows up in all()
        // beside it.
        MobSpawnEvent.FinalizeSpawn event = new MobSpawnEvent.FinalizeSpawn(mob, level, type);
        MinecraftForge.EVENT_BUS.post(event);
        return event.isSpawnCancelled();
    }

    boolean useBottom(ItemStack held) {
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        level.m_46597_(AT, NIGHTMARE_BOTTOM_BLOCK.get().m_49966_());
        return player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(AT), Direction.UP, AT, false)).consumesAction();
    }

    @Test
    void aMeltedEyeOnTheNightmareBottomSummonsTheEyeWithFivePuppets() {
        // Yaw 30 goes in and eye yaw 210 comes out, the player's yaw plus 180; the eye sits 5
        // blocks above AT's centre.
        player.m_146922_(30);
        assertTrue(useBottom(new ItemStack(MELTED_EYE.get(), 2)));
        EyeOfMeazymareMobEntity eye = all(EyeOfMeazymareMobEntity.class).get(0);
        assertEquals(new Vec3(0.5, 69, 0.5), eye.m_20182_());
        assertEquals(210, eye.m_146908_(), 1e-3);
        assertEquals(5, all(EyesPuppetMobEntity.class).size());
        assertEquals(1, player.m_21205_().m_41613_());
        assertTrue(level.playedSounds().contains(SoundEvents.f_12563_));
    }

    @Test
    void theNightmareBottomIgnoresOtherItemsAndKeepsTheEyeOfACreativePlayer() {
        // Another item neither consumes the action nor summons anything; in creative the eye is
        // summoned once and the stack keeps its 1.
        assertFalse(useBottom(new ItemStack(Items.f_42417_)));
        assertTrue(all(EyeOfMeazymareMobEntity.class).isEmpty());
        player.m_143403_(GameType.CREATIVE);
        assertTrue(useBottom(new ItemStack(MELTED_EYE.get())));
        assertEquals(1, all(EyeOfMeazymareMobEntity.class).size());
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void theFifthDeathNearAPileInRotCavesBreaksItsCubeAndSummonsARotBeast() {
        level.setBiome((ResourceKey) ROT_CAVES);
        level.m_46597_(AT, PILE_OF_ROTTEN_MEAT_BLOCK.get().m_49966_());
        // The fifth death must clear this block at (1, -1, 1) from the pile as well as the pile
        // itself.
        level.m_46597_(AT.m_7918_(1, -1, 1), Blocks.f_50069_.m_49966_());
        for (int death = 1; death <= 4; death++) {
            die(zombie(4));
            assertEquals(death, level.m_7702_(AT).m_187482_().m_128451_("DeathCount"));
        }
        // The fifth death is at dx -5, five blocks the other way, and still counts. The beast
        // appears one block above AT's centre after four ambient sounds and a roar.
        die(zombie(-5));
        assertTrue(level.m_8055_(AT).m_60795_());
        assertTrue(level.m_8055_(AT.m_7918_(1, -1, 1)).m_60795_());
        assertEquals(new Vec3(0.5, 65, 0.5), all(RotBeastMobEntity.class).get(0).m_20182_());
        assertEquals(List.of(ROT_BEAST_AMBIENT.get(), ROT_BEAST_AMBIENT.get(), ROT_BEAST_AMBIENT.get(),
                ROT_BEAST_AMBIENT.get(), ROT_BEAST_ROAR.get()), level.playedSounds());
    }

    @Test
    void playerDeathsFarDeathsAndDeathsOutsideRotCavesDoNotCount() {
        // Three deaths, none counted: dx 1 before the biome is rot caves, dx 6 inside it, and the
        // player's. With dx 4 and -5 counted above, the reach lies between 5 and 6 blocks.
        level.m_46597_(AT, PILE_OF_ROTTEN_MEAT_BLOCK.get().m_49966_());
        die(zombie(1));
        level.setBiome((ResourceKey) ROT_CAVES);
        die(zombie(6));
        die(player);
        assertTrue(player.m_21224_());
        assertEquals(0, level.m_7702_(AT).m_187482_().m_128451_("DeathCount"));
    }

    @Test
    void magicCandlesGiveOffTheirLight() {
        assertEquals(List.of(12, 15, 3), List.of(MAGIC_CANDLE_BLOCK, WARDING_MAGIC_CANDLE_BLOCK,
                EVIL_MAGIC_CANDLE_BLOCK).stream().map(b -> b.get().m_49966_().getLightEmission()).toList());
    }

    @Test
    void aWardingCandleCancelsNearbyMonsterSpawnsButNotFromSpawners() {
        level.m_46597_(AT, WARDING_MAGIC_CANDLE_BLOCK.get().m_49966_());
        // Cancelled at dx 31 but not at 33, so the reach is between 31 and 33 blocks; SPAWNER
        // spawns and TRAPPED_GRAVEKEEPER are left alone even close by.
        assertTrue(spawnCancelled(zombie(31), MobSpawnType.NATURAL));
        assertFalse(spawnCancelled(zombie(31), MobSpawnType.SPAWNER));
        assertFalse(spawnCancelled(zombie(33), MobSpawnType.NATURAL));
        assertFalse(spawnCancelled(mob(TRAPPED_GRAVEKEEPER.get(), 1), MobSpawnType.NATURAL));
    }

    @Test
    void anEvilCandleAddsOneMoreOfANaturalOrSpawnerMonster() {
        level.m_46597_(AT, EVIL_MAGIC_CANDLE_BLOCK.get().m_49966_());
        for (MobSpawnType type : List.of(MobSpawnType.NATURAL, MobSpawnType.SPAWNER)) {
            // For NATURAL and then SPAWNER, exactly one extra mob marked in persistent data must
            // appear, of the zombie's type and within 3 of x 20.5. Removing it keeps the second
            // round's count at one.
            Mob zombie = zombie(20);
            spawnCancelled(zombie, type);
            List<Mob> extra = all(Mob.class).stream().filter(m -> m.getPersistentData().m_128471_("the_keeper_evil_magic_candle_extra")).toList();
            assertEquals(1, extra.size(), type.toString());
            assertSame(zombie.m_6095_(), extra.get(0).m_6095_());
            assertEquals(20.5, extra.get(0).m_20185_(), 3.0);
            extra.get(0).m_146870_();
        }
    }

    @Test
    void anEvilCandleLeavesOtherSpawnsFarSpawnsAndNonMonstersAlone() {
        level.m_46597_(AT, EVIL_MAGIC_CANDLE_BLOCK.get().m_49966_());
        spawnCancelled(zombie(20), MobSpawnType.SPAWN_EGG);
        spawnCancelled(zombie(40), MobSpawnType.NATURAL);
        spawnCancelled(mob(TRAPPED_GRAVEKEEPER.get(), 1), MobSpawnType.NATURAL);
        // Only the three mobs placed remain, so neither the spawn-egg spawn, the natural spawn at
        // 40 nor the non-monster got an extra. The player is not a Mob and is not counted.
        assertEquals(3, all(Mob.class).size());
    }
}
