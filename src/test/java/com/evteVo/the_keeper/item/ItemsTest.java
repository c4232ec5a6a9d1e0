/*
 * Drives the items one job at a time on a fresh server per test. The tests cover sponges and
 * bottomless buckets, the large potion, the contract, the bells and the restraints, boats,
 * lanterns and ashes, weapons, tiers, armour and food, and finally tooltips and bars read through
 * a client player. start takes a supplier, so a test can rewrite the config before the server
 * exists. join replaces the level and player fields with a new player at (0.5, 64, 0.5). use and
 * useOn put the given stack into the main hand before calling the item, so assertions on the
 * result, the stack's tag, level.blockStates() or level.playedSounds() all concern the object the
 * test holds.
 */
package com.evteVo.the_keeper.item;

import static com.evteVo.the_keeper.regi.TheKeeperBlocks.*;
import static com.evteVo.the_keeper.regi.TheKeeperAttributes.*;
import static com.evteVo.the_keeper.regi.TheKeeperEffects.*;
import static com.evteVo.the_keeper.regi.TheKeeperEntityTypes.*;
import static com.evteVo.the_keeper.regi.TheKeeperEnchantments.*;
import static com.evteVo.the_keeper.regi.TheKeeperItems.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.TestHost;
import com.evteVo.the_keeper.block.functional.FlameOfWillBlock;
import com.evteVo.the_keeper.entity.mobentity.*;
import com.evteVo.the_keeper.entity.projectileentity.MeazyArrowProjectileEntity;
import com.evteVo.the_keeper.item.tools.lanterns_and_ashes.LanternOfGhostItem;
import com.evteVo.the_keeper.item.tools.tools_tier.*;
import com.evteVo.the_keeper.menu.LanternOfGhostMenu;
import com.evteVo.the_keeper.regi.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.network.NetworkHooks;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

/** Item jobs on a stand-in server, with a player at (0.5, 64, 0.5) looking down. */
class ItemsTest {
  MinecraftServer server;
  ServerLevel level;
  ServerPlayer player;
  static final InteractionHand MAIN = InteractionHand.MAIN_HAND;
  /**
   * Two fixed positions under the player's column, at y 62 and y 63. Several tests place a block
   * at y 62 and expect a result at y 63.
   */
  static final BlockPos BELOW = new BlockPos(0, 62, 0), ABOVE = new BlockPos(0, 63, 0);

  @BeforeEach
  void start() { start(TestHost::server); }

  void start(Supplier<MinecraftServer> loaded) {
    server = loaded.get();
    join(server.m_129783_());
  }

  /**
   * Overwrites the level and player fields, so a test that still needs an earlier player must keep
   * it in a local first, as the roar and hat tests do.
   */
  ServerPlayer join(ServerLevel in) {
    level = in;
    player = TestHost.player(level, 0.5, 64, 0.5);
    look(0, 90);
    return player;
  }

  /**
   * Moves the player back to the same spot while setting its yRot and xRot.
   */
  void look(float yRot, float xRot) { player.m_7678_(0.5, 64, 0.5, yRot, xRot); }
  ItemStack stack(Supplier<? extends Item> item) { return new ItemStack(item.get()); }

  ItemStack enchanted(Supplier<? extends Item> item, Supplier<Enchantment> ench, int lvl) {
    var stack = stack(item);
    stack.m_41663_(ench.get(), lvl);
    return stack;
  }

  /**
   * The hand is set before m_6261_, so item code that reads the hand sees the same stack the test
   * asserts on.
   */
  InteractionResult use(ItemStack stack) {
    player.m_21008_(MAIN, stack);
    return player.f_8941_.m_6261_(player, level, stack, MAIN);
  }

  /**
   * Aims at pos on its UP face, with the hit vector taken from Vec3.m_82512_(pos).
   */
  InteractionResult useOn(ItemStack stack, BlockPos pos) {
    player.m_21008_(MAIN, stack);
    return player.useItemOn(MAIN, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
  }

  void set(BlockPos pos, Block block) { level.m_7731_(pos, block.m_49966_(), 3); }
  Block at(BlockPos pos) { return level.m_8055_(pos).m_60734_(); }
  void post(Event e) { MinecraftForge.EVENT_BUS.post(e); }
  void inv(int slot, ItemStack s) { player.m_150109_().m_6836_(slot, s); }
  void ticks(int n) { for (int i = 0; i < n; i++) server.tick(); }

  <T extends Entity> List<T> all(Class<T> type) { return level.allEntities().stream().filter(type::isInstance).map(type::cast).toList(); }
  MobEffectInstance eff(Supplier<MobEffect> effect) { return player.m_21124_(effect.get()); }
  AttributeInstance attr(Supplier<Attribute> attribute) { return player.m_21051_(attribute.get()); }

  List<Component> lines(ItemStack stack) {
    List<Component> lines = new ArrayList<>();
    // The tooltip is built by m_7373_, whose flag supplier always returns false.
    stack.m_41720_().m_7373_(stack, level, lines, () -> false);
    return lines;
  }

  String tip(ItemStack stack) {
    StringBuilder b = new StringBuilder();
    // Each line's text is followed by '|'. Two lines "a" and "b" give "a|b|", and an empty tooltip
    // gives "".
    lines(stack).forEach(c -> b.append(c.getString()).append('|'));
    return b.toString();
  }

  /**
   * Both helpers cast to MutableComponent, so a component of any other class makes them throw.
   */
  Object arg(Component c, int i) { return ((MutableComponent) c).getArgs()[i]; }
  String key(Object c) { return ((MutableComponent) c).getKey(); }

  String lastMessage(boolean actionBar) {
    List<Component> list = actionBar ? player.getActionBarMessages() : player.getChatMessages();
    // The list must not be empty, because the last index is read without a check.
    return list.get(list.size() - 1).getString();
  }

  // ---- sponges, buckets, potion
  int fill(int r) {
    // Puts water at every position of a cube with side 2r+1 centred on (0, 64, 0). r = 1 places 27
    // blocks and r = 2 places 125, the count returned.
    for (int x = -r; x <= r; x++) for (int y = -r; y <= r; y++) for (int z = -r; z <= r; z++) set(new BlockPos(x, 64 + y, z), f_49990_);
    return (2 * r + 1) * (2 * r + 1) * (2 * r + 1);
  }

  int water(ItemStack s) { return s.m_41784_().m_128451_("StoredWater"); }

  ItemStack holding(ItemStack s, int water) {
    s.m_41784_().m_128405_("StoredWater", water);
    return s;
  }

  ItemStack fluidBucket(String fluid) {
    var bucket = stack(BOTTOMLESS_FLUID_BUCKET);
    bucket.m_41784_().m_128359_("StoredFluid", fluid);
    return bucket;
  }

  @Test
  void spongesSoakSourcesInTheirCube() {
    ItemStack sponge = stack(ABSORPTION_SPONGE), strong = enchanted(ABSORPTION_SPONGE, ABSORPTION_POWER, 1), lava = stack(ABSORPTION_LAVA_SPONGE);
    set(new BlockPos(3, 61, -3), f_49990_);
    set(new BlockPos(4, 64, 0), f_49990_);
    set(ABOVE, f_49991_);
    // The sources are water at (3, 61, -3) and (4, 64, 0) and lava at ABOVE. Each sponge stores
    // exactly 1, and no placed block remains afterwards.
    use(sponge);
    assertEquals(1, water(sponge));
    use(strong);
    assertEquals(1, water(strong));
    use(lava);
    assertEquals(1, lava.m_41783_().m_128451_("StoredLava"));
    assertTrue(level.blockStates().isEmpty());
  }

  @Test
  void fullSpongeIsRefusedAndShowsItsCount() {
    var sponge = holding(enchanted(ABSORPTION_SPONGE, ABSORPTION_CAPACITY, 1), 684);
    // 684 water is stored with a capacity of 686, so only 2 of the 27 waters fit and 25 stay. The
    // second use is refused.
    int left = fill(1) - 2;
    use(sponge);
    assertEquals(FAIL, use(sponge));
    assertEquals(left, level.blockStates().size());
    assertEquals("message.the_keeper.sponge_max", lastMessage(false));
    assertEquals("tooltip.the_keeper.sponge_amount686 / 686|message.the_keeper.sponge_max|", tip(sponge));
    // holding writes 343 into the same stack, half of 686, and m_142158_ then gives 7.
    assertEquals(7, sponge.m_41720_().m_142158_(holding(sponge, 343)));
  }

  @Test
  void efficiencyDiscardsAShare() {
    var sponge = enchanted(ABSORPTION_SPONGE, ABSORPTION_EFFICIENCY, 3);
    // 125 waters are placed and all of them vanish, but with ABSORPTION_EFFICIENCY 3 less than 62
    // (125 / 2) are stored.
    int placed = fill(2);
    use(sponge);
    assertTrue(level.blockStates().isEmpty());
    assertTrue(water(sponge) > 0 && water(sponge) < placed / 2);
  }

  @Test
  void infinitySpongeConfigStoresNothing() throws Exception {
    Path dir = Files.createTempDirectory("cfg");
    // The first load writes default files into the new folder. The flag is flipped there, and the
    // second load inside the supplier runs before the server is built, so that server reads the
    // changed file.
    Path file = StandInLoader.load(Dist.DEDICATED_SERVER, dir).configFiles().get(0);
    Files.writeString(file, Files.readString(file).replace("InfinitySponge = false", "InfinitySponge = true"));
    start(() -> {
      StandInLoader.load(Dist.DEDICATED_SERVER, dir);
      return MinecraftServer.createStandIn(Level.f_46428_, TestHost.NIGHTMARE);
    });
    var sponge = stack(ABSORPTION_SPONGE);
    fill(1);
    use(sponge);
    assertTrue(level.blockStates().isEmpty());
    assertEquals(0, water(sponge));
    // All sources vanish but nothing is stored, and m_142522_ returns false.
    assertFalse(sponge.m_41720_().m_142522_(sponge));
  }

  @Test
  void naturalDryingLowersTheCountEvery100Ticks() {
    ItemStack drying = holding(enchanted(ABSORPTION_SPONGE, NATURAL_DRYING, 1), 10), plain = holding(stack(ABSORPTION_SPONGE), 10);
    inv(5, drying);
    inv(6, plain);
    // With 10 water each, the drying sponge loses one at tick 100 and one at tick 200 (10, 9, 8),
    // while the plain one stays at 10.
    ticks(199);
    assertEquals(9, water(drying));
    ticks(1);
    assertEquals(8, water(drying));
    assertEquals(10, water(plain));
  }

  @Test
  void spongesTakeOnlyAbsorptionEnchantments() {
    var sponge = stack(ABSORPTION_LAVA_SPONGE);
    assertTrue(sponge.canApplyAtEnchantingTable(ABSORPTION_POWER.get()));
    // Enchantment f_44956_ is refused at the table. A book carrying only NATURAL_DRYING is
    // accepted, but once f_44956_ is added to that same book it is refused.
    assertFalse(sponge.canApplyAtEnchantingTable(Enchantments.f_44956_));
    var book = EnchantedBookItem.m_41161_(new EnchantmentInstance(NATURAL_DRYING.get(), 1));
    assertTrue(sponge.m_41720_().isBookEnchantable(sponge, book));
    EnchantedBookItem.addEnchantment(book, new EnchantmentInstance(Enchantments.f_44956_, 1));
    assertFalse(sponge.m_41720_().isBookEnchantable(sponge, book));
  }

  @Test
  void bottomlessBucketNeverFills() {
    var bucket = stack(BOTTOMLESS_BUCKET);
    set(BELOW, f_49991_);
    // The lava at BELOW is gone after the use, yet the hand still holds the very same stack
    // object.
    use(bucket);
    assertTrue(level.blockStates().isEmpty());
    assertSame(bucket, player.m_21205_());
  }

  @Test
  void bottomlessFluidBucketNeverEmpties() {
    ItemStack bucket = fluidBucket("minecraft:water"), empty = stack(BOTTOMLESS_FLUID_BUCKET);
    set(BELOW, f_50069_);
    // With no "StoredFluid" in its tag, the bucket fails and is named with the empty key.
    assertEquals(FAIL, use(empty));
    assertEquals("item.the_keeper.bottomless_fluid_bucket.empty", key(empty.m_41786_()));
    // ABOVE is reset to f_50016_ each round, and each use puts water there that passes m_76170_.
    // The stack stays the held object, with the water block's key as the first argument of its
    // name.
    for (int i = 0; i < 2; i++) {
      set(ABOVE, f_50016_);
      use(bucket);
      assertTrue(level.m_6425_(ABOVE).m_76170_());
    }
    assertSame(bucket, player.m_21205_());
    assertEquals("block.minecraft.water", key(arg(bucket.m_41786_(), 0)));
  }

  @Test
  void waterOnlyHissesInAnUltraWarmLevel() {
    // A level is added under the key "nether" with DimensionType(true, 0, 256), and the player
    // joins it.
    join(server.addLevel(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("nether")), new DimensionType(true, 0, 256)));
    set(BELOW, f_50069_);
    use(fluidBucket("minecraft:water"));
    // Water used there leaves ABOVE as f_50016_, and the first sound played is f_11937_.
    assertEquals(f_50016_, at(ABOVE));
    assertEquals(SoundEvents.f_11937_, level.playedSounds().get(0));
  }

  @Test
  void powderSnowBucket() {
    var bucket = stack(BOTTOMLESS_POWDER_SNOW_BUCKET);
    set(BELOW, f_49990_);
    // The first use turns the water at BELOW into f_50126_, and the second puts f_152499_ at
    // ABOVE. The stack object never changes.
    use(bucket);
    assertEquals(f_50126_, at(BELOW));
    use(bucket);
    assertEquals(f_152499_, at(ABOVE));
    assertSame(bucket, player.m_21205_());
  }

  @Test
  void bottomlessMilkClearsEffectsAndStays() {
    player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1000));
    var bucket = stack(BOTTOMLESS_MILK_BUCKET);
    // After 32 ticks of use, effect f_19611_ is gone and the same bucket stays in hand.
    use(bucket);
    ticks(32);
    assertTrue(player.m_21220_().isEmpty());
    assertSame(bucket, player.m_21205_());
  }

  @Test
  void largePotionGivesFiveDrinks() {
    var potion = PotionUtils.m_43549_(stack(LARGE_POTION), Potions.NIGHT_VISION);
    // The name's first argument is the potion effect's key.
    assertEquals("item.minecraft.potion.effect.night_vision", key(arg(potion.m_41786_(), 0)));
    // Drinks 1 to 4 raise "LargePotionUseCount" to match. With 4 used, m_142158_ gives 3 and the
    // second tooltip line's argument is 1.
    for (int drink = 1; drink <= 4; drink++) {
      use(potion);
      ticks(32);
      assertEquals(drink, potion.m_41783_().m_128451_("LargePotionUseCount"));
    }
    assertEquals(3, potion.m_41720_().m_142158_(potion));
    assertEquals(1, arg(lines(potion).get(1), 0));
    player.m_21219_();
    // The fifth drink still gives f_19611_ and leaves a LARGE_GLASS_BOTTLE in hand.
    use(potion);
    ticks(32);
    assertNotNull(player.m_21124_(MobEffects.f_19611_));
    assertTrue(player.m_21205_().m_150930_(LARGE_GLASS_BOTTLE.get()));
  }

  // ---- tools
  @Test
  void witchesContractSummonsThenWaitsADay() {
    // With xRot 0, f_50069_ at (0, 63, 4) is the spot in front, and the witch stands on it at (0,
    // 64, 4).
    look(0, 0);
    set(new BlockPos(0, 63, 4), f_50069_);
    var contract = stack(WITCHES_CONTRACT);
    inv(3, contract);
    // After one tick in inventory slot 3, m_5812_ is true, and one tick after the summon it is
    // false.
    ticks(1);
    assertTrue(contract.m_41720_().m_5812_(contract));
    use(contract);
    assertEquals(new BlockPos(0, 64, 4), all(AnotherWitchMobEntity.class).get(0).m_20183_());
    assertEquals("message.the_keeper.another_witch.spawn", lastMessage(false));
    assertEquals(FAIL, use(contract));
    // The second use fails, and the first action-bar message carries 1200L.
    assertEquals(1200L, arg(player.getActionBarMessages().get(0), 0));
    ticks(1);
    assertFalse(contract.m_41720_().m_5812_(contract));
  }

  @Test
  void witchesContractNeedsAFreeSpot() {
    look(0, 0);
    // With no block ahead the use fails with no_spawn_pos, and WITCHES_CONTRACT_REUSE_TIME stays
    // 0, so a failed summon starts no wait.
    assertEquals(FAIL, use(stack(WITCHES_CONTRACT)));
    assertEquals("message.the_keeper.another_witch.no_spawn_pos", lastMessage(true));
    assertEquals(0, attr(WITCHES_CONTRACT_REUSE_TIME).m_22115_());
  }

  @Test
  void awakeningBellReturnsToTheSavedSpot() {
    // The player is in TestHost.NIGHTMARE with the return flag set and x 10.5 saved in persistent
    // data.
    join(server.m_129880_(TestHost.NIGHTMARE));
    player.getPersistentData().m_128379_("the_keeper.nightmare_return_set", true);
    player.getPersistentData().m_128347_("the_keeper.nightmare_return_x", 10.5);
    player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 5000));
    use(stack(AWAKENING_BELL));
    // 160 ticks after the use, m_6117_ is false, three sounds have played and the player is still
    // in the nightmare level. On tick 161 it is in Level.f_46428_ at x 10.5 with no effects.
    ticks(160);
    assertFalse(player.m_6117_());
    assertEquals(3, level.playedSounds().size());
    assertSame(level, player.m_9236_());
    ticks(1);
    assertSame(Level.f_46428_, player.m_9236_().m_46472_());
    assertEquals(10.5, player.m_20185_());
    assertTrue(player.m_21220_().isEmpty());
  }

  @Test
  void awakeningBellRefusals() {
    // Outside the nightmare level the use fails at once. Inside it, with no saved return, the
    // refusal only comes after 161 ticks.
    assertEquals(FAIL, use(stack(AWAKENING_BELL)));
    assertEquals("message.the_keeper.awakening_bell_inactive", lastMessage(true));
    join(server.m_129880_(TestHost.NIGHTMARE));
    use(stack(AWAKENING_BELL));
    ticks(161);
    assertEquals("message.the_keeper.awakening_bell_no_return_pos", lastMessage(true));
  }

  @Test
  void mistDispellingBellGivesMistDispelling() {
    use(stack(MIST_DISPELLING_BELL));
    assertNotNull(eff(MIST_DISPELLING));
  }

  @Test
  void cursedRestraintsDoNothingToOtherMobs() {
    var restraints = stack(CURSED_RESTRAINTS);
    player.m_21008_(MAIN, restraints);
    // The witch is created with m_20615_ but never added to the level, and the single restraint is
    // not used up.
    player.m_36157_(TheKeeperEntities.ANOTHER_WITCH.get().m_20615_(level), MAIN);
    assertEquals(1, restraints.m_41613_());
  }

  @Test
  void boatsArePlacedOnWater() {
    set(BELOW, f_49990_);
    // Water at BELOW and yRot 90. Each item places its own boat type with yaw 90 and empties its
    // one-item stack, and get(i) expects the boats to be listed in the order they were placed.
    look(90, 90);
    var items = List.of(NIGHTMARE_BOAT_ITEM, NIGHTMARE_CHEST_BOAT_ITEM, ROTTEN_BOAT_ITEM, ROTTEN_CHEST_BOAT_ITEM);
    var types = List.of(NIGHTMARE_BOAT, NIGHTMARE_CHEST_BOAT, ROTTEN_BOAT, ROTTEN_CHEST_BOAT);
    for (int i = 0; i < 4; i++) {
      var boatItem = stack(items.get(i));
      use(boatItem);
      Boat boat = all(Boat.class).get(i);
      assertSame(types.get(i).get(), boat.m_6095_());
      assertEquals(90, boat.m_146908_());
      assertTrue(boatItem.m_41619_());
    }
    set(BELOW, f_50069_);
    // Over f_50069_ no boat is placed and the use returns PASS.
    assertEquals(PASS, use(stack(ROTTEN_BOAT_ITEM)));
  }

  // ---- lanterns
  IDynamicStackHandler slot(ServerPlayer p) { return CuriosApi.getCuriosInventory(p).orElse(null).getStacksHandler("lantern").get().getStacks(); }

  ItemStack ash(String ember) {
    var ash = stack(ASHES_OF_DEAD);
    ash.m_41784_().m_128359_("AshesEmbers", ember);
    return ash;
  }

  ItemStack ghost(int group, int first, String... embers) {
    var lantern = stack(LANTERN_OF_GHOST);
    var inv = LanternOfGhostItem.getInventory(lantern);
    // Ashes go into consecutive slots starting at first, then saveSlotNum records the group.
    // ghost(2, 0, ...) with eight embers fills slots 0 to 7.
    for (int i = 0; i < embers.length; i++) inv.setStackInSlot(first + i, ash(embers[i]));
    LanternOfGhostItem.saveSlotNum(lantern, group);
    return lantern;
  }

  void equip(ItemStack s) { slot(player).setStackInSlot(0, s); }
  double cooldown() { return attr(LANTERN_BURN_COOLTIME).m_22115_(); }

  @Test
  void lanternsEquipAndUnequip() {
    // While sneaking, the ghost lantern goes into the curio slot and the hand empties. The keeper
    // lantern then fails because the slot is taken.
    player.setShiftKeyDown(true);
    use(stack(LANTERN_OF_GHOST));
    assertTrue(player.m_21205_().m_41619_());
    assertEquals(FAIL, use(stack(LANTERN_OF_KEEPER)));
    player.m_7292_(new MobEffectInstance(SOUL_FLAME.get(), 600));
    // Clearing the slot removes SOUL_FLAME. The keeper lantern left in hand then goes into the
    // slot, and clearing it removes MOURNING.
    equip(ItemStack.f_41583_);
    assertNull(eff(SOUL_FLAME));
    use(player.m_21205_());
    assertTrue(slot(player).getStackInSlot(0).m_150930_(LANTERN_OF_KEEPER.get()));
    player.m_7292_(new MobEffectInstance(MOURNING.get(), 600));
    equip(ItemStack.f_41583_);
    assertNull(eff(MOURNING));
  }

  @Test
  void ghostLanternUseOpensItsAshMenu() {
    // With f_35977_ set to 4, the opened menu's extra data starts with the int 4.
    player.m_150109_().f_35977_ = 4;
    use(stack(LANTERN_OF_GHOST));
    assertInstanceOf(LanternOfGhostMenu.class, player.f_36096_);
    assertEquals(4, NetworkHooks.lastOpened().extraDataBuffer().readInt());
  }

  @Test
  void lanternTooltipListsTheSlotGroup() {
    // Only slot 4 holds Rot, so the tooltip shows Rot followed by an empty entry, and the second
    // line's argument is the group, 2.
    var lantern = ghost(2, 4, "Rot");
    assertTrue(tip(lantern).contains("|  - item.the_keeper.ashes_of_dead.rot|tooltip.the_keeper.lantern_contents.empty|"));
    assertEquals(2, arg(lines(lantern).get(1), 0));
    // A stored "slotnum" of 7 reads back as 1.
    lantern.m_41784_().m_128405_("slotnum", 7);
    assertEquals(1, LanternOfGhostItem.getSlotNum(lantern));
  }

  @Test
  void soulMatchLightsTheSelectedAshesOnceUntilCooled() {
    // Slots 0 to 7 hold four Grasp, then Rot, Flame, Snow and Oil, with group 2 selected.
    equip(ghost(2, 0, "Grasp", "Grasp", "Grasp", "Grasp", "Rot", "Flame", "Snow", "Oil"));
    var match = stack(SOUL_MATCH);
    use(match);
    // The match gives SOUL_FLAME at amplifier 4, GRACE_OF_ROT for 600 ticks and
    // SPONTANEOUS_COMBUSTION, but not SNOWMAN or ENTITY_GRASP. LANTERN_BURN_COOLTIME becomes
    // 36000.
    assertEquals(4, eff(SOUL_FLAME).m_19564_());
    assertEquals(600, eff(GRACE_OF_ROT).m_19557_());
    assertNotNull(eff(SPONTANEOUS_COMBUSTION));
    assertNull(eff(SNOWMAN));
    assertNull(eff(ENTITY_GRASP));
    assertEquals(36000, cooldown());
    player.m_21219_();
    // While that value is up, a second match after m_21219_ gives nothing, and across both uses
    // the match has taken 1 damage.
    use(match);
    assertTrue(player.m_21220_().isEmpty());
    assertEquals(1, match.getDamageValue());
  }

  @Test
  void lanternEnchantmentsApply() {
    var lantern = ghost(1, 0, "PurplyCurse", "PurplyCurse", "PurplyCurse", "PurplyCurse");
    lantern.m_41663_(GREAT_VENGEFUL_GHOST.get(), 1);
    lantern.m_41663_(LANTERN_COOLDOWN_CUT.get(), 1);
    lantern.m_41663_(LANTERN_DURATION_UP.get(), 2);
    equip(lantern);
    use(stack(SOUL_MATCH));
    // With GREAT_VENGEFUL_GHOST, LANTERN_COOLDOWN_CUT 1 and LANTERN_DURATION_UP 2, four
    // PurplyCurse give SOUL_FLAME amplifier 9 and CURSE_OF_MEAZYMARE for 2100 ticks. The cooldown
    // is 30000 instead of the 36000 seen without the cut.
    assertEquals(9, eff(SOUL_FLAME).m_19564_());
    assertEquals(2100, eff(CURSE_OF_MEAZYMARE).m_19557_());
    assertEquals(30000, cooldown());
  }

  @Test
  void matchLightsTheKeeperLantern() {
    equip(enchanted(LANTERN_OF_KEEPER, LANTERN_DURATION_UP, 1));
    use(stack(MATCH));
    // With LANTERN_DURATION_UP 1, MOURNING lasts 12600 ticks and the cooldown is 36000. A second
    // match during the cooldown gives nothing.
    assertEquals(12600, eff(MOURNING).m_19557_());
    assertEquals(36000, cooldown());
    player.m_21219_();
    use(stack(MATCH));
    assertNull(eff(MOURNING));
  }

  @Test
  void obakeCookieCutsTheGhostLanternCooldown() {
    equip(enchanted(LANTERN_OF_GHOST, GREAT_VENGEFUL_GHOST, 1));
    // Starting at 450 leaves 18 after both reductions, still above zero.
    attr(LANTERN_BURN_COOLTIME).m_22100_(450);
    use(stack(OBAKE_COOKIE));
    ticks(32);
    assertEquals(450 - 32 - 400, cooldown()); // counted down each tick while eating, then cut by 400
  }

  @Test
  void ashesNameAndTooltipFollowTheEmber() {
    // PurplyCurse is coloured 0x6600FF. Snow puts the SNOWMAN key in the argument of its first
    // line's first sibling and the nocombine key on its second line. The potion ashes show their
    // potion's effect instead.
    assertEquals(0x6600FF, ash("PurplyCurse").m_41786_().getStyle().getColor().getValue());
    assertEquals("item.the_keeper.ashes_of_dead.rot", key(ash("Rot").m_41786_()));
    assertEquals("effect.the_keeper.snowman", key(arg(lines(ash("Snow")).get(0).getSiblings().get(0), 0)));
    assertEquals("tooltip.the_keeper.ashes_of_dead.nocombine", key(lines(ash("Snow")).get(1)));
    var potion = PotionUtils.m_43549_(stack(ASHES_OF_DEAD_POTION), Potions.POISON);
    assertEquals("effect.minecraft.poison", key(arg(lines(potion).get(0).getSiblings().get(0), 0)));
  }

  @Test
  void volitionAshesMakeTheFlameOfWill() {
    // With yRot 90 and xRot 60, fire f_50684_ is at (2, 64, 0). With no entity near it, useOn
    // returns PASS.
    look(90, 60);
    BlockPos fire = new BlockPos(2, 64, 0);
    set(fire, f_50684_);
    var ashes = stack(ASHES_OF_DEAD_VOLITION);
    assertEquals(PASS, useOn(ashes, fire));
    ArmorStand stand = new ArmorStand(level, 2.5, 64, 0.5);
    level.m_7967_(stand);
    // Once an ArmorStand stands on the fire, the use makes a Flame of Will facing EAST, m_213877_
    // on the stand becomes true and the single ash is used up.
    useOn(ashes, fire);
    assertEquals(Direction.EAST, level.m_8055_(fire).m_61143_(FlameOfWillBlock.FACING));
    assertTrue(stand.m_213877_());
    assertTrue(ashes.m_41619_());
  }

  @Test
  void ghostLanternKeptThroughDeath() {
    // The equipped lantern has Rot in slot 8, and a second lantern and a match sit in slots 9 and
    // 10.
    equip(ghost(3, 8, "Rot"));
    inv(9, stack(LANTERN_OF_GHOST));
    inv(10, stack(MATCH));
    player.m_6074_();
    // After m_6074_ exactly one item entity exists in the level.
    assertEquals(1, all(ItemEntity.class).size());
    ServerPlayer reborn = new ServerPlayer(server, level, "Tester");
    // The clone event copies to a new player, and one tick after it joins, its curio lantern still
    // has slot 8 filled.
    post(new PlayerEvent.Clone(reborn, player, true));
    level.m_7967_(reborn);
    ticks(1);
    assertFalse(LanternOfGhostItem.getInventory(slot(reborn).getStackInSlot(0)).getStackInSlot(8).m_41619_());
  }

  // ---- weapons
  void drawAndRelease(ItemStack stack, int ticks) {
    // The draw lasts exactly the number of ticks given before m_21253_ releases it.
    use(stack);
    ticks(ticks);
    player.m_21253_();
  }

  @Test
  void nightmareBowShootsArrowsAndWears() {
    var bow = stack(NIGHTMARE_BOW);
    // With f_42412_ in slot 8, a 20-tick draw leaves one Arrow and 1 damage on the bow.
    inv(8, new ItemStack(Items.f_42412_));
    drawAndRelease(bow, 20);
    assertEquals(1, all(Arrow.class).size());
    assertEquals(1, bow.getDamageValue());
  }

  @Test
  void meazymareShootsThenCoolsDown() {
    var bow = stack(MEAZYMARE);
    // A 1-tick draw shoots nothing. A 20-tick draw gives a MeazyArrow whose m_36789_ is 2.0.
    drawAndRelease(bow, 1);
    assertTrue(all(Arrow.class).isEmpty());
    drawAndRelease(bow, 20);
    MeazyArrowProjectileEntity arrow = all(MeazyArrowProjectileEntity.class).get(0);
    assertEquals(2.0, arrow.m_36789_());
    // The bow is still cooling 99 ticks after the shot.
    ticks(99);
    assertTrue(player.m_36335_().m_41519_(bow.m_41720_()));
    ticks(1);
    // Under CURSE_OF_EYE at amplifier 1, the bow shows no cooldown 50 ticks after the next shot.
    player.m_7292_(new MobEffectInstance(CURSE_OF_EYE.get(), 5000, 1));
    drawAndRelease(bow, 20);
    ticks(50);
    assertFalse(player.m_36335_().m_41519_(bow.m_41720_()));
  }

  @Test
  void aMeazymareKillDropsNothing() {
    var types = level.m_9598_().m_175515_(Registries.f_268580_);
    inv(0, new ItemStack(Items.f_42412_));
    // Dying by MEAZYMARE_KILL with f_42412_ in slot 0, then a rejoined player dying by MELTING
    // with the same item, leaves one item entity in total.
    player.m_6469_(new DamageSource(types.m_246971_(TheKeeperDamageTypes.MEAZYMARE_KILL)), 1000);
    join(level).m_150109_().m_6836_(0, new ItemStack(Items.f_42412_));
    player.m_6469_(new DamageSource(types.m_246971_(TheKeeperDamageTypes.MELTING)), 1000);
    assertEquals(1, all(ItemEntity.class).size());
  }

  @Test
  void cannibalaHealsItsWielderByChanceOnAHit() {
    var sword = stack(CANNIBALA);
    int heals = 0;
    // Sixty hits at health 1, where health 4 afterwards counts as a heal. Some hits must heal and
    // some must not.
    for (int i = 0; i < 60; i++) {
      player.m_21153_(1);
      sword.m_41720_().m_7579_(sword, player, player);
      if (player.m_21223_() == 4) heals++;
    }
    assertTrue(heals > 0 && heals < 60);
  }

  @Test
  void enjelyAddsFourReachInTheMainHand() {
    double base = player.m_21133_(ForgeMod.ENTITY_REACH.get());
    player.m_21008_(MAIN, stack(ENJELY));
    ticks(1);
    // One tick after ENJELY goes into the main hand, ENTITY_REACH reads as the base plus 4.
    assertEquals(base + 4, player.m_21133_(ForgeMod.ENTITY_REACH.get()));
  }

  @Test
  void roarOfRotGivesRotThreeToNonPlayersNearby() {
    // Stands at x 20 and x 30. The first player is kept as other, and join gives a new drawing
    // player at the same spot.
    ArmorStand near = new ArmorStand(level, 20, 64, 0), far = new ArmorStand(level, 30, 64, 0);
    level.m_7967_(near);
    level.m_7967_(far);
    ServerPlayer other = player;
    join(level);
    // A 9-tick draw gives nothing. A 10-tick draw gives ROT amplifier 2 to the stand 19.5 blocks
    // away, but not to the one 29.5 away or to the other player.
    drawAndRelease(stack(ROAR_OF_ROT), 9);
    assertNull(near.m_21124_(ROT.get()));
    drawAndRelease(stack(ROAR_OF_ROT), 10);
    assertEquals(2, near.m_21124_(ROT.get()).m_19564_());
    assertNull(far.m_21124_(ROT.get()));
    assertNull(other.m_21124_(ROT.get()));
  }

  @Test
  void partyPopperShootsFiveRedFireworks() {
    use(stack(PRANKSTER_PARTY_POPPER));
    List<FireworkRocketEntity> rockets = all(FireworkRocketEntity.class);
    // Five rockets. The last one's item holds three explosions, and the third has Colors set to
    // the single int 0xFF0000.
    assertEquals(5, rockets.size());
    ListTag explosions = rockets.get(4).getItem().m_41783_().m_128469_("Fireworks").m_128437_("Explosions", 10);
    assertEquals(3, explosions.size());
    assertEquals(new IntArrayTag(new int[] {0xFF0000}), explosions.m_128728_(2).m_128423_("Colors"));
  }

  @Test
  void spectatorGhostSpectatesUntilTheEffectEnds() {
    var ghost = stack(TheKeeperItems.SPECTATOR_GHOST);
    // Using it switches to SPECTATOR and 160 ticks later back to SURVIVAL. A second use then fails
    // with the spectator_ghost action-bar message.
    use(ghost);
    assertEquals(GameType.SPECTATOR, player.getGameMode());
    ticks(160);
    assertEquals(GameType.SURVIVAL, player.getGameMode());
    assertEquals(FAIL, use(ghost));
    assertEquals("message.the_keeper.spectator_ghost", lastMessage(true));
  }

  // ---- gear and food
  boolean repairs(Supplier<Item> item, Supplier<Item> with) { return item.get().m_6832_(stack(item), stack(with)); }

  @Test
  void tiersSortAndRepair() {
    // POSSESSED_IRON sorts between IRON and DIAMOND, and PURE after NETHERITE. repairs passes
    // fresh stacks of both items to m_6832_.
    List<Tier> tiers = TierSortingRegistry.getSortedTiers();
    assertTrue(tiers.indexOf(Tiers.IRON) < tiers.indexOf(PossessedIronTier.POSSESSED_IRON));
    assertTrue(tiers.indexOf(PossessedIronTier.POSSESSED_IRON) < tiers.indexOf(Tiers.DIAMOND));
    assertTrue(tiers.indexOf(Tiers.NETHERITE) < tiers.indexOf(PureTier.PURE));
    assertTrue(repairs(AMETHYST_PICKAXE, POSSESSED_IRON_INGOT));
    assertTrue(repairs(PURE_SWORD, PURE_INGOT));
    assertTrue(repairs(POSSESSED_IRON_BOOTS, POSSESSED_IRON_INGOT));
    assertFalse(repairs(PURE_HELMET, POSSESSED_IRON_INGOT));
  }

  @Test
  void wornArmourGivesItsMaterialsArmour() {
    player.m_8061_(EquipmentSlot.LEGS, stack(PURE_LEGGINGS));
    player.m_8061_(EquipmentSlot.CHEST, stack(DIRTY_CLOTHES));
    player.m_8061_(EquipmentSlot.FEET, stack(POSSESSED_IRON_BOOTS));
    ticks(1);
    // The three pieces sum to 9 on attribute f_22284_, read one tick after equipping.
    assertEquals(6 + 1 + 2, player.m_21133_(Attributes.f_22284_));
  }

  @Test
  void witchesHatWidensPotionSharing() {
    // friend is the new player from join, 23 blocks east of drinker, and player is pointed back at
    // drinker so use drinks as it.
    ServerPlayer drinker = player, friend = join(level);
    friend.m_6034_(23.5, 64, 0.5);
    player = drinker;
    var hat = stack(ANOTHER_WITCHES_HAT);
    // Round 0 has no hat, round 1 has it in the head curio slot, and round 2 has it in the armour
    // head slot with the curio emptied. The friend must have f_19611_ from round 1 on.
    for (int round = 0; round < 3; round++) {
      var head = CuriosApi.getCuriosInventory(drinker).orElse(null).getStacksHandler("head").get().getStacks();
      head.setStackInSlot(0, round == 1 ? hat : ItemStack.f_41583_);
      if (round == 2) drinker.m_8061_(EquipmentSlot.HEAD, hat);
      use(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.NIGHT_VISION));
      ticks(32);
      assertEquals(round > 0, friend.m_21023_(MobEffects.f_19611_));
    }
  }

  @Test
  void axeStrippingKeepsTheAxis() {
    Block[][] pairs = {{NIGHTMARE_LOG_BLOCK.get(), STRIPPED_NIGHTMARE_LOG_BLOCK.get()}, {NIGHTMARE_WOOD_BLOCK.get(), STRIPPED_NIGHTMARE_WOOD_BLOCK.get()},
        {ROTTEN_LOG_BLOCK.get(), STRIPPED_ROTTEN_LOG_BLOCK.get()}, {ROTTEN_WOOD_BLOCK.get(), STRIPPED_ROTTEN_WOOD_BLOCK.get()}};
    for (Block[] pair : pairs) {
      // Each block with axis X is posted at ABOVE as an AXE_STRIP event, and the final state must
      // be its stripped pair with axis X kept.
      var strip = new BlockEvent.BlockToolModificationEvent(level, ABOVE, pair[0].m_49966_().m_61124_(RotatedPillarBlock.f_55923_, Direction.Axis.X), ToolActions.AXE_STRIP);
      post(strip);
      assertEquals(pair[1].m_49966_().m_61124_(RotatedPillarBlock.f_55923_, Direction.Axis.X), strip.getFinalState());
    }
  }

  @Test
  void amethystPickaxeDropsBuddingAmethyst() {
    BlockPos pos = new BlockPos(3, 64, 3);
    player.m_21008_(MAIN, stack(AMETHYST_PICKAXE));
    // Breaking f_50069_ and then f_152491_ with AMETHYST_PICKAXE in hand leaves exactly one item
    // entity, the item of f_152491_.
    post(new BlockEvent.BreakEvent(level, pos, f_50069_.m_49966_(), player));
    post(new BlockEvent.BreakEvent(level, pos, f_152491_.m_49966_(), player));
    assertTrue(all(ItemEntity.class).get(0).m_32055_().m_150930_(f_152491_.m_5456_()));
    assertEquals(1, all(ItemEntity.class).size());
  }

  @Test
  void foodsFeedAndRotFruitGivesRotByChance() {
    // Food level 2 plus the apple gives 6.
    player.m_36324_().setFoodLevel(2);
    use(stack(APPLE_OF_NIGHTMARE));
    ticks(32);
    assertEquals(6, player.m_36324_().m_38702_());
    int rotted = 0;
    // Twenty rot fruits, each eaten after clearing effects and with food set back to 2. ROT must
    // appear after more than 5 and fewer than 20 of them.
    for (int i = 0; i < 20; i++) {
      player.m_21219_();
      use(stack(ROT_FRUIT));
      ticks(32);
      player.m_36324_().setFoodLevel(2);
      if (player.m_21023_(ROT.get())) rotted++;
    }
    assertTrue(rotted > 5 && rotted < 20);
  }

  @Test
  void rotFruitUsedUnderABlockPlantsRotVines() {
    BlockPos ceiling = new BlockPos(2, 67, 0), water = new BlockPos(5, 66, 0);
    set(ceiling, f_50069_);
    set(water, f_49990_);
    var fruit = new ItemStack(ROT_FRUIT.get(), 3);
    // Using the fruit on the ceiling at (2, 67, 0) puts ROT_VINES_BLOCK below it. A second use
    // there and a use on the water at (5, 66, 0) both fail, so only one of the three fruits is
    // spent.
    useOn(fruit, ceiling);
    assertEquals(ROT_VINES_BLOCK.get(), at(ceiling.m_7495_()));
    assertEquals(FAIL, useOn(fruit, ceiling));
    assertEquals(FAIL, useOn(fruit, water));
    assertEquals(2, fruit.m_41613_());
  }

  // ---- read from the client player
  LocalPlayer client() {
    // Loads the host for the CLIENT dist and installs a new ClientLevel and LocalPlayer into
    // Minecraft.m_91087_(). The server fields are left as they are.
    TestHost.load(Dist.CLIENT);
    ClientLevel level = new ClientLevel(Level.f_46428_, null);
    Minecraft.m_91087_().f_91073_ = level;
    return Minecraft.m_91087_().f_91074_ = new LocalPlayer(level, new BlockPos(0, 64, 0), "me");
  }

  @Test
  void meazymareTappedOnTheClientSetsNoCooldown() {
    LocalPlayer player = client();
    var bow = stack(MEAZYMARE);
    player.m_21008_(MAIN, bow);
    // Use starts with m_6672_ and is released at once, and the client player shows no cooldown on
    // the bow.
    player.m_6672_(MAIN);
    player.m_21253_();
    assertFalse(player.m_36335_().m_41519_(bow.m_41720_()));
  }

  @Test
  void lanternCooldownTooltip() {
    client().m_21051_(LANTERN_BURN_COOLTIME.get()).m_22100_(9000);
    // 9000 ticks at 20 per second is 450 seconds, shown as 7 minutes 30.
    assertEquals("tooltip.the_keeper.lantern_cooltime7：30|", tip(stack(MATCH)));
  }

  @Test
  void meazymareTooltipAndBar() {
    LocalPlayer player = client();
    var bow = stack(MEAZYMARE);
    // Count 14 with CURSE_OF_EYE at amplifier 2 shows 15 in the tooltip and gives m_142158_ 6.
    // Adding CURSE_OF_MEAZYMARE makes the tooltip start with 666 and the value 13.
    assertFalse(bow.m_41720_().m_142522_(bow));
    player.m_21051_(MEAZYMARE_COUNT.get()).m_22100_(14);
    player.m_7292_(new MobEffectInstance(CURSE_OF_EYE.get(), 1000, 2));
    assertEquals("15tooltip.the_keeper.meazymare.count|tooltip.the_keeper.shift|", tip(bow));
    assertEquals(6, bow.m_41720_().m_142158_(bow));
    player.m_7292_(new MobEffectInstance(CURSE_OF_MEAZYMARE.get(), 1000, 0));
    assertTrue(tip(bow).startsWith("666"));
    assertEquals(13, bow.m_41720_().m_142158_(bow));
  }
}
