/*
 * Declares every item of the the_keeper namespace as a static field holding a handle from one
 * shared DeferredRegister. Nothing is built when the class loads: each lambda or constructor
 * reference is stored and runs only when Forge fires the item registry event. Many entries reach
 * into sibling registries (TheKeeperBlocks, TheKeeperFluids, TheKeeperEntityTypes,
 * TheKeeperEntities, TheKeeperEffects) for the block, fluid, entity or effect they wrap. Those
 * lookups are valid only because they sit inside the suppliers, which Forge runs after the block
 * registry is filled. Other code reads an item through its field's get(), which works only once
 * registration has completed.
 */
package com.evteVo.the_keeper.regi;

import com.evteVo.the_keeper.block.functional.magic_candles.blockitem.EvilMagicCandleItem;
import com.evteVo.the_keeper.block.functional.magic_candles.blockitem.WardingMagicCandleItem;
import com.evteVo.the_keeper.item.armors.DirtyClothesArmorMaterial;
import com.evteVo.the_keeper.item.armors.PossessedIronArmorMaterial;
import com.evteVo.the_keeper.item.armors.PureArmorMaterial;
import com.evteVo.the_keeper.item.armors.another_witch.AnotherWitchesHatItem;
import com.evteVo.the_keeper.item.eatsanddrinks.AppleOfNightmareItem;
import com.evteVo.the_keeper.item.eatsanddrinks.ObakeCookieItem;
import com.evteVo.the_keeper.item.eatsanddrinks.RotFruitItem;
import com.evteVo.the_keeper.item.patchouli.GraveKeeperTeachingsItem;
import com.evteVo.the_keeper.item.tools.AbsorptionLavaSpongeItem;
import com.evteVo.the_keeper.item.tools.AbsorptionSpongeItem;
import com.evteVo.the_keeper.item.tools.AmethystPickaxeItem;
import com.evteVo.the_keeper.item.tools.AwakeningBellItem;
import com.evteVo.the_keeper.item.tools.BottomlessBucketItem;
import com.evteVo.the_keeper.item.tools.BottomlessFluidBucketItem;
import com.evteVo.the_keeper.item.tools.BottomlessMilkBucketItem;
import com.evteVo.the_keeper.item.tools.BottomlessPowderSnowBucketItem;
import com.evteVo.the_keeper.item.tools.CursedRestraintsItem;
import com.evteVo.the_keeper.item.tools.LargePotionItem;
import com.evteVo.the_keeper.item.tools.MistDispellingBellItem;
import com.evteVo.the_keeper.item.tools.NightmareBoatItem;
import com.evteVo.the_keeper.item.tools.NightmareChestBoatItem;
import com.evteVo.the_keeper.item.tools.RottenBoatItem;
import com.evteVo.the_keeper.item.tools.RottenChestBoatItem;
import com.evteVo.the_keeper.item.tools.SoulMudFishingRodItem;
import com.evteVo.the_keeper.item.tools.WitchesBagItem;
import com.evteVo.the_keeper.item.tools.WitchesContractItem;
import com.evteVo.the_keeper.item.tools.lanterns_and_ashes.AshesOfDeadItem;
import com.evteVo.the_keeper.item.tools.lanterns_and_ashes.AshesOfDeadPotionItem;
import com.evteVo.the_keeper.item.tools.lanterns_and_ashes.AshesOfDeadVolitionItem;
import com.evteVo.the_keeper.item.tools.lanterns_and_ashes.LanternOfGhostItem;
import com.evteVo.the_keeper.item.tools.lanterns_and_ashes.LanternOfKeeperItem;
import com.evteVo.the_keeper.item.tools.lanterns_and_ashes.MatchItem;
import com.evteVo.the_keeper.item.tools.lanterns_and_ashes.SoulMatchItem;
import com.evteVo.the_keeper.item.tools.tools_tier.PossessedIronTier;
import com.evteVo.the_keeper.item.tools.tools_tier.PureTier;
import com.evteVo.the_keeper.item.weapons.NightmareBowItem;
import com.evteVo.the_keeper.item.weapons.uniques.CannibalaItem;
import com.evteVo.the_keeper.item.weapons.uniques.EnjelyItem;
import com.evteVo.the_keeper.item.weapons.uniques.MeazymareItem;
import com.evteVo.the_keeper.item.weapons.uniques.PranksterPartyPopperItem;
import com.evteVo.the_keeper.item.weapons.uniques.RoarOfRotItem;
import com.evteVo.the_keeper.item.weapons.uniques.SpectatorGhostItem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no instance state. Every field is static final and assigned once during class
 * initialization, when each register call records a name and a factory on ITEMS. ITEMS has to be
 * attached to the mod event bus before the item registry event fires. Otherwise none of these
 * factories ever runs, and get() on any field throws because the object is not present.
 */
public class TheKeeperItems {

    /**
     * Single registrar for the "the_keeper" namespace; each name passed to register becomes
     * the_keeper:<name>, and models, textures and translation keys for the item are looked up
     * under that ID. Names must be unique here, because registering the same name twice makes
     * register throw. They must also be valid resource-location paths: lowercase letters, digits,
     * '_', '-', '.' and '/'.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "the_keeper");

    //工具、装备（自制或仅执行特殊功能的道具）
    public static final RegistryObject<Item> MIST_DISPELLING_BELL = ITEMS.register("mist_dispelling_bell", MistDispellingBellItem::new);
    /**
     * An entry given as a constructor reference, such as AwakeningBellItem::new, needs that class
     * to have a no-argument constructor that builds its own Item.Properties. The reference is
     * invoked once, at registration, and that single instance is the registered item for the rest
     * of the game.
     */
    public static final RegistryObject<Item> AWAKENING_BELL = ITEMS.register("awakening_bell", AwakeningBellItem::new);
    public static final RegistryObject<Item> LANTERN_OF_GHOST = ITEMS.register("lantern_of_ghost", LanternOfGhostItem::new);
    public static final RegistryObject<Item> LANTERN_OF_KEEPER = ITEMS.register("lantern_of_keeper", LanternOfKeeperItem::new);
    public static final RegistryObject<Item> ASHES_OF_DEAD = ITEMS.register("ashes_of_dead", AshesOfDeadItem::new);
    public static final RegistryObject<Item> ASHES_OF_DEAD_POTION = ITEMS.register("ashes_of_dead_potion", AshesOfDeadPotionItem::new);
    public static final RegistryObject<Item> ASHES_OF_DEAD_VOLITION = ITEMS.register("ashes_of_dead_volition", AshesOfDeadVolitionItem::new);
    public static final RegistryObject<Item> MATCH = ITEMS.register("match", MatchItem::new);
    public static final RegistryObject<Item> SOUL_MATCH = ITEMS.register("soul_match", SoulMatchItem::new);
    /**
     * Uses Forge's BucketItem constructor that takes a fluid supplier, so the fluid RegistryObject
     * is handed over unresolved and read only when the bucket needs its fluid. The property chain
     * passes Items.f_42446_ to m_41495_ and 1 to m_41487_. The other two fluid buckets repeat this
     * chain exactly.
     */
    public static final RegistryObject<Item> SOUL_MUD_BUCKET = ITEMS.register("soul_mud_bucket", () -> new BucketItem(TheKeeperFluids.SOUL_MUD, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));
    /**
     * Same as the soul mud bucket except for the fluid. A change to the shared property chain has
     * to be copied to all three buckets by hand, since nothing here ties them together.
     */
    public static final RegistryObject<Item> STAGNANT_WATER_BUCKET = ITEMS.register("stagnant_water_bucket", () -> new BucketItem(TheKeeperFluids.STAGNANT_WATER, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));
    public static final RegistryObject<Item> CRIMSON_ROT_BUCKET = ITEMS.register("crimson_rot_bucket", () -> new BucketItem(TheKeeperFluids.CRIMSON_ROT, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));
    /**
     * The four bottomless variants register only a constructor reference, so every setting they
     * have, including any fluid they carry, is decided inside their own classes rather than in
     * this file.
     */
    public static final RegistryObject<Item> BOTTOMLESS_BUCKET = ITEMS.register("bottomless_bucket", BottomlessBucketItem::new);
    public static final RegistryObject<Item> BOTTOMLESS_FLUID_BUCKET = ITEMS.register("bottomless_fluid_bucket", BottomlessFluidBucketItem::new);
    public static final RegistryObject<Item> BOTTOMLESS_MILK_BUCKET = ITEMS.register("bottomless_milk_bucket", BottomlessMilkBucketItem::new);
    public static final RegistryObject<Item> BOTTOMLESS_POWDER_SNOW_BUCKET = ITEMS.register("bottomless_powder_snow_bucket", BottomlessPowderSnowBucketItem::new);
    public static final RegistryObject<Item> ABSORPTION_SPONGE = ITEMS.register("absorption_sponge", AbsorptionSpongeItem::new);
    public static final RegistryObject<Item> ABSORPTION_LAVA_SPONGE = ITEMS.register("absorption_lava_sponge", AbsorptionLavaSpongeItem::new);
    public static final RegistryObject<Item> WITCHES_CONTRACT = ITEMS.register("witches_contract", WitchesContractItem::new);
    public static final RegistryObject<Item> WITCHES_BAG = ITEMS.register("witches_bag", WitchesBagItem::new);
    /**
     * Passes the entity-type RegistryObject itself, not its get(), so the boat entity type is not
     * resolved while this item is built; the three boat items below follow the same pattern. The
     * registry name drops the field's _ITEM suffix, giving the ID the_keeper:nightmare_boat, and
     * that string is what recipes, models and saved stacks must use.
     */
    public static final RegistryObject<Item> NIGHTMARE_BOAT_ITEM = ITEMS.register("nightmare_boat", () -> new NightmareBoatItem(TheKeeperEntityTypes.NIGHTMARE_BOAT, new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> NIGHTMARE_CHEST_BOAT_ITEM = ITEMS.register("nightmare_chest_boat", () -> new NightmareChestBoatItem(TheKeeperEntityTypes.NIGHTMARE_CHEST_BOAT, new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> ROTTEN_BOAT_ITEM = ITEMS.register("rotten_boat", () -> new RottenBoatItem(TheKeeperEntityTypes.ROTTEN_BOAT, new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> ROTTEN_CHEST_BOAT_ITEM = ITEMS.register("rotten_chest_boat", () -> new RottenChestBoatItem(TheKeeperEntityTypes.ROTTEN_CHEST_BOAT, new Item.Properties().m_41487_(1)));
    /**
     * Cursed restraints come from their own no-argument constructor like the bells and lanterns
     * above, so this line holds only its ID.
     */
    public static final RegistryObject<Item> CURSED_RESTRAINTS = ITEMS.register("cursed_restraints", CursedRestraintsItem::new);

    /**
     * Vanilla tool stats: total damage is 1 (the player's base) plus the tier's attack bonus plus
     * the int given here, and attack speed is 4.0 plus the float. Here -2.8F gives 4.0 - 2.8 = 1.2
     * attacks per second, the value vanilla pickaxes also use. The final damage therefore also
     * depends on POSSESSED_IRON's bonus in PossessedIronTier.
     */
    public static final RegistryObject<Item> POSSESSED_IRON_PICKAXE = ITEMS.register("possessed_iron_pickaxe", () -> new PickaxeItem(PossessedIronTier.POSSESSED_IRON, 1, -2.8F, new Item.Properties()));
    /**
     * AxeItem takes a float damage modifier: 1 + tier bonus + 5.0. Its speed of -3.0F leaves 4.0 -
     * 3.0 = 1.0 attack per second. For a tier bonus of b, that is 6 + b damage against the sword's
     * 4 + b, so the axe hits harder but slower.
     */
    public static final RegistryObject<Item> POSSESSED_IRON_AXE = ITEMS.register("possessed_iron_axe", () -> new AxeItem(PossessedIronTier.POSSESSED_IRON, 5.0F, -3.0F, new Item.Properties()));
    /**
     * Shovel: 1 + tier bonus + 1.5 damage, so with a bonus of 2.0 it deals 4.5. Its speed of -3.0F
     * also leaves 1.0 attack per second.
     */
    public static final RegistryObject<Item> POSSESSED_IRON_SHOVEL = ITEMS.register("possessed_iron_shovel", () -> new ShovelItem(PossessedIronTier.POSSESSED_IRON, 1.5F, -3.0F, new Item.Properties()));
    /**
     * Speed modifier 0.0F keeps the full base of 4.0 attacks per second. The damage modifier is
     * -2, so damage is 1 + tier bonus - 2. PURE_HOE below uses -3 instead, so the two hoes are the
     * only pair in the tool sets whose arguments differ.
     */
    public static final RegistryObject<Item> POSSESSED_IRON_HOE = ITEMS.register("possessed_iron_hoe", () -> new HoeItem(PossessedIronTier.POSSESSED_IRON, -2, 0.0F, new Item.Properties()));

    /**
     * The pure tool set repeats the possessed iron arguments: pickaxe 1 and -2.8F, axe 5.0F and
     * -3.0F, shovel 1.5F and -3.0F. Any gap between the two sets in mining speed, durability or
     * damage comes from PureTier.PURE, except for the hoe's damage modifier.
     */
    public static final RegistryObject<Item> PURE_PICKAXE = ITEMS.register("pure_pickaxe", () -> new PickaxeItem(PureTier.PURE, 1, -2.8F, new Item.Properties()));
    public static final RegistryObject<Item> PURE_AXE = ITEMS.register("pure_axe", () -> new AxeItem(PureTier.PURE, 5.0F, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> PURE_SHOVEL = ITEMS.register("pure_shovel", () -> new ShovelItem(PureTier.PURE, 1.5F, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> PURE_HOE = ITEMS.register("pure_hoe", () -> new HoeItem(PureTier.PURE, -3, 0.0F, new Item.Properties()));

    /**
     * Unlike the two pickaxes above, no tier or stat numbers are given here. Every setting of this
     * pickaxe comes from AmethystPickaxeItem's own no-argument constructor.
     */
    public static final RegistryObject<Item> AMETHYST_PICKAXE = ITEMS.register("amethyst_pickaxe", AmethystPickaxeItem::new);
    /**
     * Typed as RegistryObject<FishingRodItem> rather than Item, so callers get a FishingRodItem
     * from get() without a cast. This compiles only while SoulMudFishingRodItem is a
     * FishingRodItem.
     */
    public static final RegistryObject<FishingRodItem> SOUL_MUD_FISHING_ROD = ITEMS.register("soul_mud_fishing_rod", SoulMudFishingRodItem::new);

    //剑、弓
    public static final RegistryObject<Item> POSSESSED_IRON_SWORD = ITEMS.register("possessed_iron_sword", () -> new SwordItem(PossessedIronTier.POSSESSED_IRON, 3, -2.4F, new Item.Properties()));

    /**
     * Sword: 1 + tier bonus + 3 damage, and -2.4F gives 4.0 - 2.4 = 1.6 attacks per second. The
     * arguments match POSSESSED_IRON_SWORD, so the two swords differ only by tier.
     */
    public static final RegistryObject<Item> PURE_SWORD = ITEMS.register("pure_sword", () -> new SwordItem(PureTier.PURE, 3, -2.4F, new Item.Properties()));
    /**
     * Registered under BowItem, so get() hands back a bow directly, and NightmareBowItem must stay
     * a BowItem subclass for this line to compile.
     */
    public static final RegistryObject<BowItem> NIGHTMARE_BOW = ITEMS.register("nightmare_bow", NightmareBowItem::new);

    //独特武器与道具
    public static final RegistryObject<Item> PRANKSTER_PARTY_POPPER = ITEMS.register("prankster_party_popper", PranksterPartyPopperItem::new);
    /**
     * Each unique weapon is built by its own class's no-argument constructor, so rarity,
     * durability, stack size and behavior for these entries are all decided in those classes, not
     * here.
     */
    public static final RegistryObject<Item> SPECTATOR_GHOST = ITEMS.register("spectator_ghost", SpectatorGhostItem::new);
    public static final RegistryObject<Item> CANNIBALA = ITEMS.register("cannibala", CannibalaItem::new);
    public static final RegistryObject<Item> ROAR_OF_ROT = ITEMS.register("roar_of_rot", RoarOfRotItem::new);
    public static final RegistryObject<Item> ENJELY = ITEMS.register("enjely", EnjelyItem::new);
    /**
     * Like NIGHTMARE_BOW, typed as BowItem, which requires MeazymareItem to extend BowItem.
     * Callers can use bow methods on get() without casting; the other unique weapons above return
     * only Item.
     */
    public static final RegistryObject<BowItem> MEAZYMARE = ITEMS.register("meazymare", MeazymareItem::new);

    //盔甲
    public static final RegistryObject<Item> POSSESSED_IRON_HELMET = ITEMS.register("possessed_iron_helmet", () -> new ArmorItem(PossessedIronArmorMaterial.POSSESSED_IRON, ArmorItem.Type.HELMET, new Item.Properties()));
    /**
     * ArmorItem takes a material and a slot type. The type fixes which equipment slot accepts the
     * piece, and the material supplies that slot's defense, toughness and durability. The four
     * possessed iron pieces share one material constant and differ only in type.
     */
    public static final RegistryObject<Item> POSSESSED_IRON_CHESTPLATE = ITEMS.register("possessed_iron_chestplate", () -> new ArmorItem(PossessedIronArmorMaterial.POSSESSED_IRON, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> POSSESSED_IRON_LEGGINGS = ITEMS.register("possessed_iron_leggings", () -> new ArmorItem(PossessedIronArmorMaterial.POSSESSED_IRON, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> POSSESSED_IRON_BOOTS = ITEMS.register("possessed_iron_boots", () -> new ArmorItem(PossessedIronArmorMaterial.POSSESSED_IRON, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * The pure armor set mirrors the possessed iron set piece for piece. Its stats differ only
     * through PureArmorMaterial.PURE.
     */
    public static final RegistryObject<Item> PURE_HELMET = ITEMS.register("pure_helmet", () -> new ArmorItem(PureArmorMaterial.PURE, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> PURE_CHESTPLATE = ITEMS.register("pure_chestplate", () -> new ArmorItem(PureArmorMaterial.PURE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> PURE_LEGGINGS = ITEMS.register("pure_leggings", () -> new ArmorItem(PureArmorMaterial.PURE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> PURE_BOOTS = ITEMS.register("pure_boots", () -> new ArmorItem(PureArmorMaterial.PURE, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * Builds a new DirtyClothesArmorMaterial inside the supplier instead of reusing a shared
     * constant as the other armor does. The supplier runs once at registration, so this entry owns
     * exactly one material instance. The piece fills the chestplate slot, and 1 is passed to
     * m_41487_.
     */
    public static final RegistryObject<Item> DIRTY_CLOTHES = ITEMS.register("dirty_clothes", () -> new ArmorItem(new DirtyClothesArmorMaterial(), ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1)));
    /**
     * The witch hat is built by its own class with no material or slot given here. Its armor
     * behavior, if any, is defined entirely in AnotherWitchesHatItem.
     */
    public static final RegistryObject<Item> ANOTHER_WITCHES_HAT = ITEMS.register("another_witches_hat", AnotherWitchesHatItem::new);

    //食物、饮品、药水
    public static final RegistryObject<Item> APPLE_OF_NIGHTMARE = ITEMS.register("apple_of_nightmare", AppleOfNightmareItem::new);
    /**
     * MobEffectInstance(ROT, 100, 0) lasts 100 ticks, which is five seconds at the normal 20 ticks
     * per second, at amplifier 0, shown as level I. TheKeeperEffects.ROT.get() is called inside
     * the supplier, so the effect must already be registered when this item is built; reading it
     * at class load would throw. The float passed beside the effect is 0.8F here.
     */
    public static final RegistryObject<Item> ROT_FRUIT = ITEMS.register("rot_fruit", () -> new RotFruitItem(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38762_(new MobEffectInstance(TheKeeperEffects.ROT.get(), 100, 0), 0.8F).m_38767_())));
    /**
     * Same food numbers (2 and 0.1F) and the same RotFruitItem class as ROT_FRUIT. Only the float
     * passed beside the rot effect changes: 0.6F here, 0.8F above and 1.0F below.
     */
    public static final RegistryObject<Item> WRIGGLING_ROTTEN_FLESH = ITEMS.register("wriggling_rotten_flesh", () -> new RotFruitItem(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38762_(new MobEffectInstance(TheKeeperEffects.ROT.get(), 100, 0), 0.6F).m_38767_())));
    /**
     * The third RotFruitItem, with 1.0F passed beside the effect. It is the highest of the three
     * values; the rest of the food chain is identical to the two entries above.
     */
    public static final RegistryObject<Item> PARTIALLY_DIGESTED_MEAT = ITEMS.register("partially_digested_meat", () -> new RotFruitItem(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38762_(new MobEffectInstance(TheKeeperEffects.ROT.get(), 100, 0), 1.0F).m_38767_())));
    /**
     * Plain Item carrying food properties and no effect: 4 is passed to m_38760_ and 0.6F to
     * m_38758_. The builder chain ends with m_38767_, and m_41489_ receives that result. Every
     * plain food below follows the same shape.
     */
    public static final RegistryObject<Item> BLAND_BREAD = ITEMS.register("bland_bread", () -> new Item(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.6F).m_38767_())));
    /**
     * The raw fish all start from the low pair 2 and 0.1F, the same pair the rot foods use.
     */
    public static final RegistryObject<Item> SOULFISH = ITEMS.register("soulfish", () -> new Item(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38767_())));
    /**
     * Each cooked fish raises both numbers over its raw form. Soulfish goes from 2 and 0.1F to 5
     * and 0.6F, deathsalmon to 6 and 0.8F, and scaumenacia to 6 and 0.9F.
     */
    public static final RegistryObject<Item> COOKED_SOULFISH = ITEMS.register("cooked_soulfish", () -> new Item(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.6F).m_38767_())));
    public static final RegistryObject<Item> DEATHSALMON = ITEMS.register("deathsalmon", () -> new Item(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38767_())));
    public static final RegistryObject<Item> COOKED_DEATHSALMON = ITEMS.register("cooked_deathsalmon", () -> new Item(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.8F).m_38767_())));
    public static final RegistryObject<Item> SCAUMENACIA = ITEMS.register("scaumenacia", () -> new Item(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38767_())));
    public static final RegistryObject<Item> COOKED_SCAUMENACIA = ITEMS.register("cooked_scaumenacia", () -> new Item(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.9F).m_38767_())));
    /**
     * Both food numbers are zero (0 and 0.0F), yet food properties are still attached. The item
     * keeps its food component while these two values add nothing.
     */
    public static final RegistryObject<Item> BONEFISH = ITEMS.register("bonefish", () -> new Item(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0.0F).m_38767_())));
    /**
     * The cookie is built by ObakeCookieItem's own constructor, so its food values and any effects
     * are set there, not in this list.
     */
    public static final RegistryObject<Item> OBAKE_COOKIE = ITEMS.register("obake_cookie", ObakeCookieItem::new);
    /**
     * The sweets keep the 2-to-3 range: candy 2 and 0.3F, chocolate 2 and 0.2F, egg tart 3 and
     * 0.3F. None carries an effect.
     */
    public static final RegistryObject<Item> CANDY = ITEMS.register("candy", () -> new Item(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_())));
    public static final RegistryObject<Item> CHOCOLATE = ITEMS.register("chocolate", () -> new Item(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.2F).m_38767_())));
    public static final RegistryObject<Item> EGG_TART = ITEMS.register("egg_tart", () -> new Item(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38767_())));
    /**
     * LargePotionItem receives a fresh Item.Properties with nothing chained onto it. Any stack
     * limit or other setting comes from the class itself.
     */
    public static final RegistryObject<Item> LARGE_POTION = ITEMS.register("large_potion", () -> new LargePotionItem(new Item.Properties()));

    //材料
    public static final RegistryObject<Item> DARK_STICK = ITEMS.register("dark_stick", () -> new Item(new Item.Properties().m_41487_(64)));
    /**
     * Material entries are plain Item instances with no behavior of their own. Their only settings
     * are 64 passed to m_41487_ and, for some, a Rarity.
     */
    public static final RegistryObject<Item> BLUE_STRING = ITEMS.register("blue_string", () -> new Item(new Item.Properties().m_41487_(64)));
    public static final RegistryObject<Item> BLUE_SPIDER_EYE = ITEMS.register("blue_spider_eye", () -> new Item(new Item.Properties().m_41487_(64)));
    public static final RegistryObject<Item> WHITE_WHEAT = ITEMS.register("white_wheat", () -> new Item(new Item.Properties().m_41487_(64)));
    public static final RegistryObject<Item> POSSESSED_IRON_INGOT = ITEMS.register("possessed_iron_ingot", () -> new Item(new Item.Properties().m_41487_(64)));
    public static final RegistryObject<Item> DIRTY_INGOT = ITEMS.register("dirty_ingot", () -> new Item(new Item.Properties().m_41487_(64)));
    public static final RegistryObject<Item> PURE_INGOT = ITEMS.register("pure_ingot", () -> new Item(new Item.Properties().m_41487_(64)));
    /**
     * Rarity is a vanilla enum that colors the item name: UNCOMMON shows yellow, RARE aqua and
     * EPIC light purple. Entries without m_41497_ keep the default COMMON.
     */
    public static final RegistryObject<Item> PURIFIED_AMETHYST = ITEMS.register("purified_amethyst", () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(64)));
    public static final RegistryObject<Item> FADING_SOUL = ITEMS.register("fading_soul", () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(64)));
    public static final RegistryObject<Item> DEFINITE_SOUL = ITEMS.register("definite_soul", () -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41487_(64)));
    public static final RegistryObject<Item> DIRTY_LUMP_OF_MEAT = ITEMS.register("dirty_lump_of_meat", () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(64)));

    /**
     * Source of impurity and curse fragment are both RARE. The next entry, will of the curse, is
     * the only EPIC item registered in this file.
     */
    public static final RegistryObject<Item> SOURCE_OF_IMPURITY = ITEMS.register("source_of_impurity", () -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41487_(64)));
    public static final RegistryObject<Item> CURSE_FRAGMENT = ITEMS.register("curse_fragment", () -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41487_(64)));
    public static final RegistryObject<Item> WILL_OF_THE_CURSE = ITEMS.register("will_of_the_curse", () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC).m_41487_(64)));
    /**
     * No rarity is set, so scraps keep the default COMMON like the other unmarked materials.
     */
    public static final RegistryObject<Item> SCRAPS = ITEMS.register("scraps", () -> new Item(new Item.Properties().m_41487_(64)));

    /**
     * Melted eye is UNCOMMON, while the bottle and dye after it keep the default rarity.
     */
    public static final RegistryObject<Item> MELTED_EYE = ITEMS.register("melted_eye", () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(64)));
    public static final RegistryObject<Item> LARGE_GLASS_BOTTLE = ITEMS.register("large_glass_bottle", () -> new Item(new Item.Properties().m_41487_(64)));
    public static final RegistryObject<Item> RAINBOW_DYE = ITEMS.register("rainbow_dye", () -> new Item(new Item.Properties().m_41487_(64)));

    //放置的方块物品
    public static final RegistryObject<BlockItem> DARK_GRASS_ITEM = ITEMS.register("dark_grass", () -> new BlockItem(TheKeeperBlocks.DARK_GRASS_BLOCK.get(), new Item.Properties()));
    /**
     * Each block item wraps a block fetched with get() inside its supplier. This works because
     * Forge fires the block registry before the item registry. Moved outside the lambda, the same
     * call would throw at class load, because the block would not yet be registered.
     */
    public static final RegistryObject<BlockItem> DARK_DIRT_ITEM = ITEMS.register("dark_dirt", () -> new BlockItem(TheKeeperBlocks.DARK_DIRT_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> CLUMP_OF_SOUL_MUD_ITEM = ITEMS.register("clump_of_soul_mud", () -> new BlockItem(TheKeeperBlocks.CLUMP_OF_SOUL_MUD_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> WHITE_GRASS_PLANT_ITEM = ITEMS.register("white_grass", () -> new BlockItem(TheKeeperBlocks.WHITE_GRASS_PLANT_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> WHITE_TALL_GRASS_PLANT_ITEM = ITEMS.register("white_tall_grass", () -> new BlockItem(TheKeeperBlocks.WHITE_TALL_GRASS_PLANT_BLOCK.get(), new Item.Properties()));
    /**
     * ItemNameBlockItem places WHITE_WHEAT_BLOCK but reports the item's own description ID, so it
     * shows the seed_of_anxiety translation instead of the block's name. It is declared as
     * RegistryObject<Item>, so callers that need BlockItem methods must cast.
     */
    public static final RegistryObject<Item> SEED_OF_ANXIETY_ITEM = ITEMS.register("seed_of_anxiety", () -> new ItemNameBlockItem(TheKeeperBlocks.WHITE_WHEAT_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> NIGHTMARE_LEAVES_ITEM = ITEMS.register("nightmare_leaves", () -> new BlockItem(TheKeeperBlocks.NIGHTMARE_LEAVES_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> NIGHTMARE_SAPLING_ITEM = ITEMS.register("nightmare_sapling", () -> new BlockItem(TheKeeperBlocks.NIGHTMARE_SAPLING_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> ROT_DIRT_ITEM = ITEMS.register("rot_dirt", () -> new BlockItem(TheKeeperBlocks.ROT_DIRT_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> ROT_MOSS_ITEM = ITEMS.register("rot_moss", () -> new BlockItem(TheKeeperBlocks.ROT_MOSS_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> ROT_STONE_ITEM = ITEMS.register("rot_stone", () -> new BlockItem(TheKeeperBlocks.ROT_STONE_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> CRIMSON_GRASS_PLANT_ITEM = ITEMS.register("crimson_grass", () -> new BlockItem(TheKeeperBlocks.CRIMSON_GRASS_PLANT_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> CRIMSON_TALL_GRASS_PLANT_ITEM = ITEMS.register("crimson_tall_grass", () -> new BlockItem(TheKeeperBlocks.CRIMSON_TALL_GRASS_PLANT_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> ROTTEN_LEAVES_ITEM = ITEMS.register("rotten_leaves", () -> new BlockItem(TheKeeperBlocks.ROTTEN_LEAVES_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> ROTTEN_SAPLING_ITEM = ITEMS.register("rotten_sapling", () -> new BlockItem(TheKeeperBlocks.ROTTEN_SAPLING_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> WHITE_HAY_ITEM = ITEMS.register("white_hay", () -> new BlockItem(TheKeeperBlocks.WHITE_HAY_BLOCK.get(), new Item.Properties()));

    /**
     * Field names use the GS_ prefix while registry names spell out graystone_, so GS_COAL_ORE is
     * the_keeper:graystone_coal_ore. Data files and models must use the spelled-out string.
     */
    public static final RegistryObject<BlockItem> GS_COAL_ORE = ITEMS.register("graystone_coal_ore", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_COAL_ORE.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> GS_IRON_ORE = ITEMS.register("graystone_iron_ore", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_IRON_ORE.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> GS_COPPER_ORE = ITEMS.register("graystone_copper_ore", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_COPPER_ORE.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> GS_GOLD_ORE = ITEMS.register("graystone_gold_ore", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_GOLD_ORE.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> GS_REDSTONE_ORE = ITEMS.register("graystone_redstone_ore", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_REDSTONE_ORE.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> GS_EMERALD_ORE = ITEMS.register("graystone_emerald_ore", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_EMERALD_ORE.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> GS_LAPIS_ORE = ITEMS.register("graystone_lapis_ore", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_LAPIS_ORE.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> GS_DIAMOND_ORE = ITEMS.register("graystone_diamond_ore", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_DIAMOND_ORE.get(), new Item.Properties()));

    public static final RegistryObject<BlockItem> PILE_OF_ROTTEN_MEAT_ITEM = ITEMS.register("pile_of_rotten_meat", () -> new BlockItem(TheKeeperBlocks.PILE_OF_ROTTEN_MEAT_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> NIGHTMARE_BOTTOM_ITEM = ITEMS.register("nightmare_bottom", () -> new BlockItem(TheKeeperBlocks.NIGHTMARE_BOTTOM_BLOCK.get(), new Item.Properties()));
    /**
     * The graystone, graystone brick and black cobblestone families each pair a base block with
     * stairs, slab and wall items. Every item maps to the block field of matching name in
     * TheKeeperBlocks.
     */
    public static final RegistryObject<BlockItem> GRAYSTONE_ITEM = ITEMS.register("graystone", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> GRAYSTONE_STAIRS_ITEM = ITEMS.register("graystone_stairs", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_STAIRS_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> GRAYSTONE_SLAB_ITEM = ITEMS.register("graystone_slab", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_SLAB_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> GRAYSTONE_WALL_ITEM = ITEMS.register("graystone_wall", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_WALL_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> GRAYSTONE_BRICKS_ITEM = ITEMS.register("graystone_bricks", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_BRICKS_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> GRAYSTONE_BRICKS_STAIRS_ITEM = ITEMS.register("graystone_bricks_stairs", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_BRICKS_STAIRS_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> GRAYSTONE_BRICKS_SLAB_ITEM = ITEMS.register("graystone_bricks_slab", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_BRICKS_SLAB_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> GRAYSTONE_BRICKS_WALL_ITEM = ITEMS.register("graystone_bricks_wall", () -> new BlockItem(TheKeeperBlocks.GRAYSTONE_BRICKS_WALL_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> CHISELED_GRAYSTONE_BRICKS_ITEM = ITEMS.register("chiseled_graystone_bricks", () -> new BlockItem(TheKeeperBlocks.CHISELED_GRAYSTONE_BRICKS_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> BLACK_COBBLESTONE_ITEM = ITEMS.register("black_cobblestone", () -> new BlockItem(TheKeeperBlocks.BLACK_COBBLESTONE_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> BLACK_COBBLESTONE_STAIRS_ITEM = ITEMS.register("black_cobblestone_stairs", () -> new BlockItem(TheKeeperBlocks.BLACK_COBBLESTONE_STAIRS_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> BLACK_COBBLESTONE_SLAB_ITEM = ITEMS.register("black_cobblestone_slab", () -> new BlockItem(TheKeeperBlocks.BLACK_COBBLESTONE_SLAB_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> BLACK_COBBLESTONE_WALL_ITEM = ITEMS.register("black_cobblestone_wall", () -> new BlockItem(TheKeeperBlocks.BLACK_COBBLESTONE_WALL_BLOCK.get(), new Item.Properties()));

    /**
     * Wood set for the nightmare tree. Each item wraps one block of the same family. Renaming any
     * registry string here changes the item ID, and stacks saved under the old ID no longer
     * resolve.
     */
    public static final RegistryObject<BlockItem> NIGHTMARE_LOG_ITEM = ITEMS.register("nightmare_log", () -> new BlockItem(TheKeeperBlocks.NIGHTMARE_LOG_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> NIGHTMARE_WOOD_ITEM = ITEMS.register("nightmare_wood", () -> new BlockItem(TheKeeperBlocks.NIGHTMARE_WOOD_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> STRIPPED_NIGHTMARE_LOG_ITEM = ITEMS.register("stripped_nightmare_log", () -> new BlockItem(TheKeeperBlocks.STRIPPED_NIGHTMARE_LOG_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> STRIPPED_NIGHTMARE_WOOD_ITEM = ITEMS.register("stripped_nightmare_wood", () -> new BlockItem(TheKeeperBlocks.STRIPPED_NIGHTMARE_WOOD_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> NIGHTMARE_PLANKS_ITEM = ITEMS.register("nightmare_planks", () -> new BlockItem(TheKeeperBlocks.NIGHTMARE_PLANKS_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> NIGHTMARE_STAIRS_ITEM = ITEMS.register("nightmare_stairs", () -> new BlockItem(TheKeeperBlocks.NIGHTMARE_STAIRS_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> NIGHTMARE_SLAB_ITEM = ITEMS.register("nightmare_slab", () -> new BlockItem(TheKeeperBlocks.NIGHTMARE_SLAB_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> NIGHTMARE_FENCE_ITEM = ITEMS.register("nightmare_fence", () -> new BlockItem(TheKeeperBlocks.NIGHTMARE_FENCE_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> NIGHTMARE_FENCE_GATE_ITEM = ITEMS.register("nightmare_fence_gate", () -> new BlockItem(TheKeeperBlocks.NIGHTMARE_FENCE_GATE_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> NIGHTMARE_DOOR_ITEM = ITEMS.register("nightmare_door", () -> new BlockItem(TheKeeperBlocks.NIGHTMARE_DOOR_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> NIGHTMARE_TRAPDOOR_ITEM = ITEMS.register("nightmare_trapdoor", () -> new BlockItem(TheKeeperBlocks.NIGHTMARE_TRAPDOOR_BLOCK.get(), new Item.Properties()));
    /**
     * From here the wood-set entries are declared as RegistryObject<Item> though they still build
     * a BlockItem. Their get() yields only Item, so BlockItem methods need a cast.
     */
    public static final RegistryObject<Item> NIGHTMARE_PRESSURE_PLATE_ITEM = ITEMS.register("nightmare_pressure_plate", () -> new BlockItem(TheKeeperBlocks.NIGHTMARE_PRESSURE_PLATE_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> NIGHTMARE_BUTTON_ITEM = ITEMS.register("nightmare_button", () -> new BlockItem(TheKeeperBlocks.NIGHTMARE_BUTTON_BLOCK.get(), new Item.Properties()));
    /**
     * SignItem takes the properties first, then the standing and wall sign blocks. When used, it
     * places the wall block against a side face and the standing block otherwise. 16 is passed to
     * m_41487_, unlike the 64 used by the materials.
     */
    public static final RegistryObject<Item> NIGHTMARE_SIGN_ITEM = ITEMS.register("nightmare_sign", () -> new SignItem(new Item.Properties().m_41487_(16), TheKeeperBlocks.NIGHTMARE_SIGN_BLOCK.get(), TheKeeperBlocks.NIGHTMARE_WALL_SIGN_BLOCK.get()));
    /**
     * Argument order differs from SignItem: both blocks come first and the properties last.
     * HangingSignItem chooses between the ceiling-hanging block and the wall-hanging block by the
     * face used, and 16 is again passed to m_41487_.
     */
    public static final RegistryObject<Item> NIGHTMARE_HANGING_SIGN_ITEM = ITEMS.register("nightmare_hanging_sign", () -> new HangingSignItem(TheKeeperBlocks.NIGHTMARE_HANGING_SIGN_BLOCK.get(), TheKeeperBlocks.NIGHTMARE_WALL_HANGING_SIGN_BLOCK.get(), (new Item.Properties()).m_41487_(16)));

    /**
     * The rotten wood set mirrors the nightmare set entry for entry, including which fields are
     * typed BlockItem and which are typed Item.
     */
    public static final RegistryObject<BlockItem> ROTTEN_LOG_ITEM = ITEMS.register("rotten_log", () -> new BlockItem(TheKeeperBlocks.ROTTEN_LOG_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> ROTTEN_WOOD_ITEM = ITEMS.register("rotten_wood", () -> new BlockItem(TheKeeperBlocks.ROTTEN_WOOD_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> STRIPPED_ROTTEN_LOG_ITEM = ITEMS.register("stripped_rotten_log", () -> new BlockItem(TheKeeperBlocks.STRIPPED_ROTTEN_LOG_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> STRIPPED_ROTTEN_WOOD_ITEM = ITEMS.register("stripped_rotten_wood", () -> new BlockItem(TheKeeperBlocks.STRIPPED_ROTTEN_WOOD_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> ROTTEN_PLANKS_ITEM = ITEMS.register("rotten_planks", () -> new BlockItem(TheKeeperBlocks.ROTTEN_PLANKS_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> ROTTEN_STAIRS_ITEM = ITEMS.register("rotten_stairs", () -> new BlockItem(TheKeeperBlocks.ROTTEN_STAIRS_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> ROTTEN_SLAB_ITEM = ITEMS.register("rotten_slab", () -> new BlockItem(TheKeeperBlocks.ROTTEN_SLAB_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> ROTTEN_FENCE_ITEM = ITEMS.register("rotten_fence", () -> new BlockItem(TheKeeperBlocks.ROTTEN_FENCE_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> ROTTEN_FENCE_GATE_ITEM = ITEMS.register("rotten_fence_gate", () -> new BlockItem(TheKeeperBlocks.ROTTEN_FENCE_GATE_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> ROTTEN_DOOR_ITEM = ITEMS.register("rotten_door", () -> new BlockItem(TheKeeperBlocks.ROTTEN_DOOR_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> ROTTEN_TRAPDOOR_ITEM = ITEMS.register("rotten_trapdoor", () -> new BlockItem(TheKeeperBlocks.ROTTEN_TRAPDOOR_BLOCK.get(), new Item.Properties()));
    /**
     * As in the nightmare set, pressure plate, button and both signs are declared as
     * RegistryObject<Item>, so callers cannot rely on a BlockItem type here.
     */
    public static final RegistryObject<Item> ROTTEN_PRESSURE_PLATE_ITEM = ITEMS.register("rotten_pressure_plate", () -> new BlockItem(TheKeeperBlocks.ROTTEN_PRESSURE_PLATE_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> ROTTEN_BUTTON_ITEM = ITEMS.register("rotten_button", () -> new BlockItem(TheKeeperBlocks.ROTTEN_BUTTON_BLOCK.get(), new Item.Properties()));
    /**
     * Same construction as NIGHTMARE_SIGN_ITEM, with the rotten standing and wall sign blocks.
     */
    public static final RegistryObject<Item> ROTTEN_SIGN_ITEM = ITEMS.register("rotten_sign", () -> new SignItem(new Item.Properties().m_41487_(16), TheKeeperBlocks.ROTTEN_SIGN_BLOCK.get(), TheKeeperBlocks.ROTTEN_WALL_SIGN_BLOCK.get()));
    /**
     * Same construction as NIGHTMARE_HANGING_SIGN_ITEM, with the rotten ceiling-hanging and
     * wall-hanging blocks; blocks come first and properties last.
     */
    public static final RegistryObject<Item> ROTTEN_HANGING_SIGN_ITEM = ITEMS.register("rotten_hanging_sign", () -> new HangingSignItem(TheKeeperBlocks.ROTTEN_HANGING_SIGN_BLOCK.get(), TheKeeperBlocks.ROTTEN_WALL_HANGING_SIGN_BLOCK.get(), (new Item.Properties()).m_41487_(16)));

    /**
     * The grave marker's item and block fields share the name WOODEN_GRAVE_MARKER but live in
     * different classes, so the class prefix decides which one a reference reaches.
     */
    public static final RegistryObject<Item> WOODEN_GRAVE_MARKER = ITEMS.register("wooden_grave_marker", () -> new BlockItem(TheKeeperBlocks.WOODEN_GRAVE_MARKER.get(), new Item.Properties()));

    /**
     * Sixteen candy block items, one per dye color in the sequence listed, followed by the
     * chocolate block. Each wraps the TheKeeperBlocks block of matching name with default
     * properties.
     */
    public static final RegistryObject<Item> WHITE_CANDY_BLOCK_ITEM = ITEMS.register("white_candy_block", () -> new BlockItem(TheKeeperBlocks.WHITE_CANDY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> LIGHT_GRAY_CANDY_BLOCK_ITEM = ITEMS.register("light_gray_candy_block", () -> new BlockItem(TheKeeperBlocks.LIGHT_GRAY_CANDY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> GRAY_CANDY_BLOCK_ITEM = ITEMS.register("gray_candy_block", () -> new BlockItem(TheKeeperBlocks.GRAY_CANDY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> BLACK_CANDY_BLOCK_ITEM = ITEMS.register("black_candy_block", () -> new BlockItem(TheKeeperBlocks.BLACK_CANDY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> BROWN_CANDY_BLOCK_ITEM = ITEMS.register("brown_candy_block", () -> new BlockItem(TheKeeperBlocks.BROWN_CANDY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> RED_CANDY_BLOCK_ITEM = ITEMS.register("red_candy_block", () -> new BlockItem(TheKeeperBlocks.RED_CANDY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> ORANGE_CANDY_BLOCK_ITEM = ITEMS.register("orange_candy_block", () -> new BlockItem(TheKeeperBlocks.ORANGE_CANDY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> YELLOW_CANDY_BLOCK_ITEM = ITEMS.register("yellow_candy_block", () -> new BlockItem(TheKeeperBlocks.YELLOW_CANDY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> LIME_CANDY_BLOCK_ITEM = ITEMS.register("lime_candy_block", () -> new BlockItem(TheKeeperBlocks.LIME_CANDY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> GREEN_CANDY_BLOCK_ITEM = ITEMS.register("green_candy_block", () -> new BlockItem(TheKeeperBlocks.GREEN_CANDY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> CYAN_CANDY_BLOCK_ITEM = ITEMS.register("cyan_candy_block", () -> new BlockItem(TheKeeperBlocks.CYAN_CANDY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> LIGHT_BLUE_CANDY_BLOCK_ITEM = ITEMS.register("light_blue_candy_block", () -> new BlockItem(TheKeeperBlocks.LIGHT_BLUE_CANDY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> BLUE_CANDY_BLOCK_ITEM = ITEMS.register("blue_candy_block", () -> new BlockItem(TheKeeperBlocks.BLUE_CANDY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> PURPLE_CANDY_BLOCK_ITEM = ITEMS.register("purple_candy_block", () -> new BlockItem(TheKeeperBlocks.PURPLE_CANDY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> MAGENTA_CANDY_BLOCK_ITEM = ITEMS.register("magenta_candy_block", () -> new BlockItem(TheKeeperBlocks.MAGENTA_CANDY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> PINK_CANDY_BLOCK_ITEM = ITEMS.register("pink_candy_block", () -> new BlockItem(TheKeeperBlocks.PINK_CANDY_BLOCK.get(), new Item.Properties()));
    /**
     * The chocolate block is registered with the candy blocks but uses the chocolate_block name
     * pattern rather than a color prefix.
     */
    public static final RegistryObject<Item> CHOCOLATE_BLOCK_ITEM = ITEMS.register("chocolate_block", () -> new BlockItem(TheKeeperBlocks.CHOCOLATE_BLOCK.get(), new Item.Properties()));

    /**
     * The bed item is a plain BlockItem around NIGHTMARE_BED_BLOCK, with default properties and no
     * other settings.
     */
    public static final RegistryObject<Item> NIGHTMARE_BED_ITEM = ITEMS.register("nightmare_bed", () -> new BlockItem(TheKeeperBlocks.NIGHTMARE_BED_BLOCK.get(), new Item.Properties()));

    /**
     * The functional blocks that follow (flame of will, furnace, fluid supply core, stand) are
     * placed through plain BlockItems. Their behavior lives in the blocks, not in these items.
     */
    public static final RegistryObject<Item> FLAME_OF_WILL_ITEM = ITEMS.register("flame_of_will", () -> new BlockItem(TheKeeperBlocks.FLAME_OF_WILL_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> POSSESSING_FLAME_FURNACE_ITEM = ITEMS.register("possessing_flame_furnace", () -> new BlockItem(TheKeeperBlocks.POSSESSING_FLAME_FURNACE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> FLUID_SUPPLY_CORE_ITEM = ITEMS.register("fluid_supply_core", () -> new BlockItem(TheKeeperBlocks.FLUID_SUPPLY_CORE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> POSSESSING_STAND_ITEM = ITEMS.register("possessing_stand", () -> new BlockItem(TheKeeperBlocks.POSSESSING_STAND_BLOCK.get(), new Item.Properties()));

    /**
     * The plain magic candle uses a bare BlockItem with default properties. The warding and evil
     * candles below use their own item classes.
     */
    public static final RegistryObject<Item> MAGIC_CANDLE_ITEM = ITEMS.register("magic_candle", () -> new BlockItem(TheKeeperBlocks.MAGIC_CANDLE_BLOCK.get(), new Item.Properties()));
    /**
     * Custom BlockItem subclass for the warding candle. It receives the block and an
     * Item.Properties with 64 passed to m_41487_, in the same (block, properties) order as
     * BlockItem.
     */
    public static final RegistryObject<Item> WARDING_MAGIC_CANDLE_ITEM = ITEMS.register("warding_magic_candle", () -> new WardingMagicCandleItem(TheKeeperBlocks.WARDING_MAGIC_CANDLE_BLOCK.get(), new Item.Properties().m_41487_(64)));
    /**
     * Same shape as the warding candle: the evil candle block and properties with 64, wrapped in
     * EvilMagicCandleItem.
     */
    public static final RegistryObject<Item> EVIL_MAGIC_CANDLE_ITEM = ITEMS.register("evil_magic_candle", () -> new EvilMagicCandleItem(TheKeeperBlocks.EVIL_MAGIC_CANDLE_BLOCK.get(), new Item.Properties().m_41487_(64)));

    //生成蛋
    public static final RegistryObject<Item> TRAPPED_GRAVEKEEPER_SPAWN_EGG = ITEMS.register("trapped_gravekeeper_spawn_egg", () -> new ForgeSpawnEggItem(TheKeeperEntities.TRAPPED_GRAVEKEEPER, 986895, 3212549, new Item.Properties()));
    /**
     * ForgeSpawnEggItem takes the entity type as a supplier, so the TheKeeperEntities handle is
     * passed unresolved. The two ints are the egg's base and spot colors as packed 0xRRGGBB
     * values. Here 0 gives a black base, and 10027263 is 0x9900FF. Likewise, 986895 on the line
     * above is 0x0F0F0F.
     */
    public static final RegistryObject<Item> ANOTHER_WITCH_SPAWN_EGG = ITEMS.register("another_witch_spawn_egg", () -> new ForgeSpawnEggItem(TheKeeperEntities.ANOTHER_WITCH, 0, 10027263, new Item.Properties()));
    /**
     * 16777215 is 0xFFFFFF, the largest value a packed color can hold, and 10066329 is 0x999999.
     * Both colors are equal shades on all three channels.
     */
    public static final RegistryObject<Item> PRANKSTER_OBAKE_SPAWN_EGG = ITEMS.register("prankster_obake_spawn_egg", () -> new ForgeSpawnEggItem(TheKeeperEntities.PRANKSTER_OBAKE, 16777215, 10066329, new Item.Properties()));
    public static final RegistryObject<Item> MINER_ZOMBIE_SPAWN_EGG = ITEMS.register("miner_zombie_spawn_egg", () -> new ForgeSpawnEggItem(TheKeeperEntities.MINER_ZOMBIE, 26214, 10066329, new Item.Properties()));
    /**
     * 10066176 is 0x999900, which differs from the 0x999999 used as a spot color elsewhere only in
     * the blue byte.
     */
    public static final RegistryObject<Item> BLUE_SKELETON_SPAWN_EGG = ITEMS.register("blue_skeleton_spawn_egg", () -> new ForgeSpawnEggItem(TheKeeperEntities.BLUE_SKELETON, 52428, 10066176, new Item.Properties()));
    public static final RegistryObject<Item> GRAYSTONE_CREEPER_SPAWN_EGG = ITEMS.register("graystone_creeper_spawn_egg", () -> new ForgeSpawnEggItem(TheKeeperEntities.GRAYSTONE_CREEPER, 3355443, 0, new Item.Properties()));
    public static final RegistryObject<Item> TRANSPARENT_SPIDER_SPAWN_EGG = ITEMS.register("transparent_spider_spawn_egg", () -> new ForgeSpawnEggItem(TheKeeperEntities.TRANSPARENT_SPIDER, 1184274, 2369591, new Item.Properties()));
    public static final RegistryObject<Item> MUDDYMAN_SPAWN_EGG = ITEMS.register("muddyman_spawn_egg", () -> new ForgeSpawnEggItem(TheKeeperEntities.MUDDYMAN, 18001, 20104, new Item.Properties()));
    /**
     * The rotten pig, rotten cow and heavy jam eggs share the base color 3342336, which is
     * 0x330000. Only their spot colors differ.
     */
    public static final RegistryObject<Item> ROTTEN_PIG_SPAWN_EGG = ITEMS.register("rotten_pig_spawn_egg", () -> new ForgeSpawnEggItem(TheKeeperEntities.ROTTEN_PIG, 3342336, 16751001, new Item.Properties()));
    public static final RegistryObject<Item> ROTTEN_COW_SPAWN_EGG = ITEMS.register("rotten_cow_spawn_egg", () -> new ForgeSpawnEggItem(TheKeeperEntities.ROTTEN_COW, 3342336, 6710886, new Item.Properties()));
    public static final RegistryObject<Item> HEAVY_JAM_SPAWN_EGG = ITEMS.register("heavy_jam_spawn_egg", () -> new ForgeSpawnEggItem(TheKeeperEntities.HEAVY_JAM, 3342336, 6684723, new Item.Properties()));

    /**
     * The boss egg uses the same white base, 16777215, as the prankster obake egg, with 6710886,
     * which is 0x666666, as its spot color.
     */
    public static final RegistryObject<Item> OBAKES_BOSS_SPAWN_EGG = ITEMS.register("obakes_boss_spawn_egg", () -> new ForgeSpawnEggItem(TheKeeperEntities.OBAKES_BOSS, 16777215, 6710886, new Item.Properties()));

    /**
     * The rot beast egg keeps the 0x330000 base of the rotten mobs. Its spot color, 4456448, is
     * 0x440000.
     */
    public static final RegistryObject<Item> ROT_BEAST_SPAWN_EGG = ITEMS.register("rot_beast_spawn_egg", () -> new ForgeSpawnEggItem(TheKeeperEntities.ROT_BEAST, 3342336, 4456448, new Item.Properties()));
    /**
     * A base of 0 gives black; the spot color, 6684927, is 0x6600FF. The fronzarna egg below
     * reuses that spot color over a white base.
     */
    public static final RegistryObject<Item> EYE_OF_MEAZYMARE_SPAWN_EGG = ITEMS.register("eye_of_meazymare_spawn_egg", () -> new ForgeSpawnEggItem(TheKeeperEntities.EYE_OF_MEAZYMARE, 0, 6684927, new Item.Properties()));
    public static final RegistryObject<Item> FRONZARNA_SPAWN_EGG = ITEMS.register("fronzarna_spawn_egg", () -> new ForgeSpawnEggItem(TheKeeperEntities.FRONZARNA, 16777215, 6684927, new Item.Properties()));

    /**
     * The final entry is built by GraveKeeperTeachingsItem's no-argument constructor. Anything
     * keyed to this item must use the ID the_keeper:grave_keepers_teachings.
     */
    public static final RegistryObject<Item> GRAVE_KEEPERS_TEACHINGS = ITEMS.register("grave_keepers_teachings", GraveKeeperTeachingsItem::new);

}
