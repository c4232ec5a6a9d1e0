/*
 * Defines one creative-mode tab in the the_keeper namespace and fills it with the mod's items in a
 * fixed order. MOD_TABS is the Forge DeferredRegister that queues the tab, and THE_KEEPER_MAIN_TAB
 * holds the handle that resolves to it. The icon, title and contents are all given as lambdas, so
 * each TheKeeperItems lookup runs only when the tab is built or its contents are generated, not
 * when this class loads. Most entries are plain items, but a few items appear several times as
 * pre-built stacks, each marked by a tag string or a potion.
 */
package com.evteVo.the_keeper.regi;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registration state and is never instantiated. THE_KEEPER_MAIN_TAB can resolve
 * only after MOD_TABS has been attached to the mod event bus.
 */
public class TheKeeperTabs {
    /**
     * Queue for creative tabs under the the_keeper namespace; the registry key matches the
     * CreativeModeTab type parameter. Entries passed to register are created only after
     * MOD_TABS.register receives the mod event bus, so a second tab would be another
     * MOD_TABS.register call in this class rather than a tab built directly.
     */
    public static final DeferredRegister<CreativeModeTab> MOD_TABS =
            DeferredRegister.create(Registries.f_279569_, "the_keeper");


    /**
     * Registered as the_keeper:the_keeper_main_tab. Inside CreativeModeTab.builder(), m_257737_
     * gets a supplier that makes a new LANTERN_OF_GHOST stack on each call, m_257941_ gets a
     * Component made from the key itemgroup.thekeeper.maintab, m_257501_ gets the callback that
     * fills the contents, and m_257652_ ends the chain. The key spells thekeeper without an
     * underscore, unlike the registry namespace, so any text for it must use that exact key.
     * Calling get() on this field before registration has run has no tab to return.
     */
    public static final RegistryObject<CreativeModeTab> THE_KEEPER_MAIN_TAB =
            MOD_TABS.register("the_keeper_main_tab", () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(TheKeeperItems.LANTERN_OF_GHOST.get()))
                    .m_257941_(Component.m_237115_("itemgroup.thekeeper.maintab"))
                    .m_257501_((parameters, output) -> {
                        // Each m_246326_ call hands one item to output, and the calls run from top
                        // to bottom, so this sequence is the order in which entries are handed to
                        // the tab. To add an item, place its line where it should appear. Listing
                        // an item twice hands it over twice.
                        output.m_246326_(TheKeeperItems.GRAVE_KEEPERS_TEACHINGS.get());
                        // The NIGHTMARE_ block set runs from log to sapling: log and wood, their
                        // stripped forms, planks, shapes, door and trapdoor, pressure plate and
                        // button, the two signs, leaves and sapling.
                        output.m_246326_(TheKeeperItems.NIGHTMARE_LOG_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_WOOD_ITEM.get());
                        output.m_246326_(TheKeeperItems.STRIPPED_NIGHTMARE_LOG_ITEM.get());
                        output.m_246326_(TheKeeperItems.STRIPPED_NIGHTMARE_WOOD_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_PLANKS_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_STAIRS_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_SLAB_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_FENCE_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_FENCE_GATE_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_DOOR_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_TRAPDOOR_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_PRESSURE_PLATE_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_BUTTON_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_SIGN_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_HANGING_SIGN_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_LEAVES_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_SAPLING_ITEM.get());
                        // The ROTTEN_ set repeats the nightmare sequence entry for entry, so both
                        // wood families share the same relative order. A new shape keeps that
                        // symmetry only if it is inserted at the same position in both runs.
                        output.m_246326_(TheKeeperItems.ROTTEN_LOG_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_WOOD_ITEM.get());
                        output.m_246326_(TheKeeperItems.STRIPPED_ROTTEN_LOG_ITEM.get());
                        output.m_246326_(TheKeeperItems.STRIPPED_ROTTEN_WOOD_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_PLANKS_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_STAIRS_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_SLAB_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_FENCE_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_FENCE_GATE_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_DOOR_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_TRAPDOOR_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_PRESSURE_PLATE_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_BUTTON_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_SIGN_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_HANGING_SIGN_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_LEAVES_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_SAPLING_ITEM.get());
                        // Stone families follow. GRAYSTONE and BLACK_COBBLESTONE each list a base
                        // block, stairs, slab and wall.
                        output.m_246326_(TheKeeperItems.GRAYSTONE_ITEM.get());
                        output.m_246326_(TheKeeperItems.GRAYSTONE_STAIRS_ITEM.get());
                        output.m_246326_(TheKeeperItems.GRAYSTONE_SLAB_ITEM.get());
                        output.m_246326_(TheKeeperItems.GRAYSTONE_WALL_ITEM.get());
                        output.m_246326_(TheKeeperItems.BLACK_COBBLESTONE_ITEM.get());
                        output.m_246326_(TheKeeperItems.BLACK_COBBLESTONE_STAIRS_ITEM.get());
                        output.m_246326_(TheKeeperItems.BLACK_COBBLESTONE_SLAB_ITEM.get());
                        output.m_246326_(TheKeeperItems.BLACK_COBBLESTONE_WALL_ITEM.get());
                        // GRAYSTONE_BRICKS keeps the same four-entry pattern. The chiseled variant
                        // that follows has no shapes of its own.
                        output.m_246326_(TheKeeperItems.GRAYSTONE_BRICKS_ITEM.get());
                        output.m_246326_(TheKeeperItems.GRAYSTONE_BRICKS_STAIRS_ITEM.get());
                        output.m_246326_(TheKeeperItems.GRAYSTONE_BRICKS_SLAB_ITEM.get());
                        output.m_246326_(TheKeeperItems.GRAYSTONE_BRICKS_WALL_ITEM.get());
                        output.m_246326_(TheKeeperItems.CHISELED_GRAYSTONE_BRICKS_ITEM.get());
                        // WOODEN_GRAVE_MARKER is the only entry in this stretch without the _ITEM
                        // suffix, yet it is passed as an item like its neighbours.
                        output.m_246326_(TheKeeperItems.WOODEN_GRAVE_MARKER.get());
                        // Sixteen CANDY_BLOCK_ITEM colours, from WHITE to PINK, then the CHOCOLATE
                        // block.
                        output.m_246326_(TheKeeperItems.WHITE_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.LIGHT_GRAY_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.GRAY_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.BLACK_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.BROWN_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.RED_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.ORANGE_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.YELLOW_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.LIME_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.GREEN_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.CYAN_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.LIGHT_BLUE_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.BLUE_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.PURPLE_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.MAGENTA_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.PINK_CANDY_BLOCK_ITEM.get());
                        output.m_246326_(TheKeeperItems.CHOCOLATE_BLOCK_ITEM.get());
                        // Ground blocks: dark grass and dirt, the soul mud clump, then rot dirt,
                        // moss and stone.
                        output.m_246326_(TheKeeperItems.DARK_GRASS_ITEM.get());
                        output.m_246326_(TheKeeperItems.DARK_DIRT_ITEM.get());
                        output.m_246326_(TheKeeperItems.CLUMP_OF_SOUL_MUD_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROT_DIRT_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROT_MOSS_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROT_STONE_ITEM.get());
                        // Eight GS_ ore entries, from coal to diamond. These fields have no _ITEM
                        // suffix but are handed over the same way.
                        output.m_246326_(TheKeeperItems.GS_COAL_ORE.get());
                        output.m_246326_(TheKeeperItems.GS_IRON_ORE.get());
                        output.m_246326_(TheKeeperItems.GS_COPPER_ORE.get());
                        output.m_246326_(TheKeeperItems.GS_GOLD_ORE.get());
                        output.m_246326_(TheKeeperItems.GS_REDSTONE_ORE.get());
                        output.m_246326_(TheKeeperItems.GS_EMERALD_ORE.get());
                        output.m_246326_(TheKeeperItems.GS_LAPIS_ORE.get());
                        output.m_246326_(TheKeeperItems.GS_DIAMOND_ORE.get());
                        // Plants in short and tall pairs for white and crimson grass, then
                        // SEED_OF_ANXIETY.
                        output.m_246326_(TheKeeperItems.WHITE_GRASS_PLANT_ITEM.get());
                        output.m_246326_(TheKeeperItems.WHITE_TALL_GRASS_PLANT_ITEM.get());
                        output.m_246326_(TheKeeperItems.CRIMSON_GRASS_PLANT_ITEM.get());
                        output.m_246326_(TheKeeperItems.CRIMSON_TALL_GRASS_PLANT_ITEM.get());
                        output.m_246326_(TheKeeperItems.SEED_OF_ANXIETY_ITEM.get());
                        output.m_246326_(TheKeeperItems.WHITE_HAY_ITEM.get());
                        output.m_246326_(TheKeeperItems.PILE_OF_ROTTEN_MEAT_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_BOTTOM_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_BED_ITEM.get());
                        // Functional blocks: the flame, the furnace, the fluid core and the stand,
                        // then three kinds of candle.
                        output.m_246326_(TheKeeperItems.FLAME_OF_WILL_ITEM.get());
                        output.m_246326_(TheKeeperItems.POSSESSING_FLAME_FURNACE_ITEM.get());
                        output.m_246326_(TheKeeperItems.FLUID_SUPPLY_CORE_ITEM.get());
                        output.m_246326_(TheKeeperItems.POSSESSING_STAND_ITEM.get());
                        output.m_246326_(TheKeeperItems.MAGIC_CANDLE_ITEM.get());
                        output.m_246326_(TheKeeperItems.WARDING_MAGIC_CANDLE_ITEM.get());
                        output.m_246326_(TheKeeperItems.EVIL_MAGIC_CANDLE_ITEM.get());
                        // POSSESSED_IRON and PURE each get shovel, pickaxe, axe and hoe, while
                        // AMETHYST has only a pickaxe. The swords are listed further down, after
                        // the ash variants, rather than here.
                        output.m_246326_(TheKeeperItems.POSSESSED_IRON_SHOVEL.get());
                        output.m_246326_(TheKeeperItems.POSSESSED_IRON_PICKAXE.get());
                        output.m_246326_(TheKeeperItems.POSSESSED_IRON_AXE.get());
                        output.m_246326_(TheKeeperItems.POSSESSED_IRON_HOE.get());
                        output.m_246326_(TheKeeperItems.PURE_SHOVEL.get());
                        output.m_246326_(TheKeeperItems.PURE_PICKAXE.get());
                        output.m_246326_(TheKeeperItems.PURE_AXE.get());
                        output.m_246326_(TheKeeperItems.PURE_HOE.get());
                        output.m_246326_(TheKeeperItems.AMETHYST_PICKAXE.get());
                        // Three buckets of the mod's fluids, then the empty BOTTOMLESS_BUCKET.
                        output.m_246326_(TheKeeperItems.STAGNANT_WATER_BUCKET.get());
                        output.m_246326_(TheKeeperItems.SOUL_MUD_BUCKET.get());
                        output.m_246326_(TheKeeperItems.CRIMSON_ROT_BUCKET.get());
                        output.m_246326_(TheKeeperItems.BOTTOMLESS_BUCKET.get());
                        // BOTTOMLESS_FLUID_BUCKET has no bare entry and appears only as these five
                        // stacks. Each is a fresh ItemStack whose StoredFluid string names one
                        // fluid by namespaced id: two from minecraft and three from the_keeper.
                        // The stacks go through m_246342_, which takes a whole stack, because
                        // m_246326_ takes only an item and could not carry the tag.
                        ItemStack waterBbucket = new ItemStack(TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get());
                        // m_41784_ yields the stack's compound tag and m_128359_ writes the string
                        // under StoredFluid. The tag is written before the stack is handed to
                        // output. The value is a plain string, so a mistyped id is not caught at
                        // this point.
                        waterBbucket.m_41784_().m_128359_("StoredFluid", "minecraft:water");
                        output.m_246342_(waterBbucket);
                        // Same steps as the water stack, but for lava. Building a new stack for
                        // each variant keeps every tag on its own stack object.
                        ItemStack lavaBbucket = new ItemStack(TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get());
                        lavaBbucket.m_41784_().m_128359_("StoredFluid", "minecraft:lava");
                        output.m_246342_(lavaBbucket);
                        // Stores the_keeper:stagnant_water. It sits alongside the
                        // STAGNANT_WATER_BUCKET entry listed above as a separate item.
                        ItemStack swaterBbucket = new ItemStack(TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get());
                        swaterBbucket.m_41784_().m_128359_("StoredFluid", "the_keeper:stagnant_water");
                        output.m_246342_(swaterBbucket);
                        // Stores the_keeper:soul_mud, which pairs with SOUL_MUD_BUCKET above.
                        ItemStack smudBbucket = new ItemStack(TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get());
                        smudBbucket.m_41784_().m_128359_("StoredFluid", "the_keeper:soul_mud");
                        output.m_246342_(smudBbucket);
                        // Stores the_keeper:crimson_rot, the last of the five StoredFluid
                        // variants.
                        ItemStack crotBbucket = new ItemStack(TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get());
                        crotBbucket.m_41784_().m_128359_("StoredFluid", "the_keeper:crimson_rot");
                        output.m_246342_(crotBbucket);
                        // Milk and powder snow use their own bottomless items rather than a
                        // StoredFluid stack.
                        output.m_246326_(TheKeeperItems.BOTTOMLESS_MILK_BUCKET.get());
                        output.m_246326_(TheKeeperItems.BOTTOMLESS_POWDER_SNOW_BUCKET.get());
                        // The fishing rod, then four boats: nightmare and rotten, each with and
                        // without a chest.
                        output.m_246326_(TheKeeperItems.SOUL_MUD_FISHING_ROD.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_BOAT_ITEM.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_CHEST_BOAT_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_BOAT_ITEM.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_CHEST_BOAT_ITEM.get());
                        // Utility items: bells, sponges, witch items, restraints and lanterns. The
                        // LANTERN_OF_GHOST entry here is the same item the icon supplier uses, so
                        // the icon does not stand in for it.
                        output.m_246326_(TheKeeperItems.AWAKENING_BELL.get());
                        output.m_246326_(TheKeeperItems.MIST_DISPELLING_BELL.get());
                        output.m_246326_(TheKeeperItems.ABSORPTION_SPONGE.get());
                        output.m_246326_(TheKeeperItems.ABSORPTION_LAVA_SPONGE.get());
                        output.m_246326_(TheKeeperItems.WITCHES_CONTRACT.get());
                        output.m_246326_(TheKeeperItems.WITCHES_BAG.get());
                        output.m_246326_(TheKeeperItems.CURSED_RESTRAINTS.get());
                        output.m_246326_(TheKeeperItems.LANTERN_OF_KEEPER.get());
                        output.m_246326_(TheKeeperItems.LANTERN_OF_GHOST.get());
                        output.m_246326_(TheKeeperItems.MATCH.get());
                        output.m_246326_(TheKeeperItems.SOUL_MATCH.get());
                        // ASHES_OF_DEAD first goes in bare, with no tag, and then twelve more
                        // times with an AshesEmbers string, giving thirteen entries for one item.
                        output.m_246326_(TheKeeperItems.ASHES_OF_DEAD.get());
                        // Each variant follows the same steps: a new stack, then m_41784_ and
                        // m_128359_ to set AshesEmbers, then m_246342_ to hand over the whole
                        // stack.
                        ItemStack oil = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
                        oil.m_41784_().m_128359_("AshesEmbers", "Oil");
                        output.m_246342_(oil);
                        ItemStack flame = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
                        flame.m_41784_().m_128359_("AshesEmbers", "Flame");
                        output.m_246342_(flame);
                        ItemStack snow = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
                        snow.m_41784_().m_128359_("AshesEmbers", "Snow");
                        output.m_246342_(snow);
                        ItemStack grasp = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
                        grasp.m_41784_().m_128359_("AshesEmbers", "Grasp");
                        output.m_246342_(grasp);
                        // The value string matches the capitalised form of the local name here.
                        // That does not hold for the last variant.
                        ItemStack violence = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
                        violence.m_41784_().m_128359_("AshesEmbers", "Violence");
                        output.m_246342_(violence);
                        ItemStack muddy = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
                        muddy.m_41784_().m_128359_("AshesEmbers", "Muddy");
                        output.m_246342_(muddy);
                        ItemStack thief = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
                        thief.m_41784_().m_128359_("AshesEmbers", "Thief");
                        output.m_246342_(thief);
                        // Skip is stored as an ordinary value, just like the others.
                        ItemStack skip = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
                        skip.m_41784_().m_128359_("AshesEmbers", "Skip");
                        output.m_246342_(skip);
                        ItemStack shadow = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
                        shadow.m_41784_().m_128359_("AshesEmbers", "Shadow");
                        output.m_246342_(shadow);
                        ItemStack rot = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
                        rot.m_41784_().m_128359_("AshesEmbers", "Rot");
                        output.m_246342_(rot);
                        ItemStack phoenix = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
                        phoenix.m_41784_().m_128359_("AshesEmbers", "Phoenix");
                        output.m_246342_(phoenix);
                        // The local is named purply, but the stored value is PurplyCurse, so
                        // anything that reads this tag sees the longer string.
                        ItemStack purply = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
                        purply.m_41784_().m_128359_("AshesEmbers", "PurplyCurse");
                        output.m_246342_(purply);
                        // MELTED_EYE closes the ash group as a plain item entry.
                        output.m_246326_(TheKeeperItems.MELTED_EYE.get());
                        // Weapons: one sword for each of the two tool materials, then the bow.
                        output.m_246326_(TheKeeperItems.POSSESSED_IRON_SWORD.get());
                        output.m_246326_(TheKeeperItems.PURE_SWORD.get());
                        output.m_246326_(TheKeeperItems.NIGHTMARE_BOW.get());
                        // Armour in helmet, chestplate, leggings and boots order for
                        // POSSESSED_IRON, then the same four for PURE.
                        output.m_246326_(TheKeeperItems.POSSESSED_IRON_HELMET.get());
                        output.m_246326_(TheKeeperItems.POSSESSED_IRON_CHESTPLATE.get());
                        output.m_246326_(TheKeeperItems.POSSESSED_IRON_LEGGINGS.get());
                        output.m_246326_(TheKeeperItems.POSSESSED_IRON_BOOTS.get());
                        output.m_246326_(TheKeeperItems.PURE_HELMET.get());
                        output.m_246326_(TheKeeperItems.PURE_CHESTPLATE.get());
                        output.m_246326_(TheKeeperItems.PURE_LEGGINGS.get());
                        output.m_246326_(TheKeeperItems.PURE_BOOTS.get());
                        // Single named items with no shared suffix pattern; each is still one
                        // m_246326_ call.
                        output.m_246326_(TheKeeperItems.PRANKSTER_PARTY_POPPER.get());
                        output.m_246326_(TheKeeperItems.SPECTATOR_GHOST.get());
                        output.m_246326_(TheKeeperItems.CANNIBALA.get());
                        output.m_246326_(TheKeeperItems.ROAR_OF_ROT.get());
                        output.m_246326_(TheKeeperItems.ENJELY.get());
                        output.m_246326_(TheKeeperItems.MEAZYMARE.get());
                        output.m_246326_(TheKeeperItems.DIRTY_CLOTHES.get());
                        output.m_246326_(TheKeeperItems.ANOTHER_WITCHES_HAT.get());
                        // Food: fruits, meats, baked goods and sweets, then fish.
                        output.m_246326_(TheKeeperItems.APPLE_OF_NIGHTMARE.get());
                        output.m_246326_(TheKeeperItems.ROT_FRUIT.get());
                        output.m_246326_(TheKeeperItems.WRIGGLING_ROTTEN_FLESH.get());
                        output.m_246326_(TheKeeperItems.PARTIALLY_DIGESTED_MEAT.get());
                        output.m_246326_(TheKeeperItems.BLAND_BREAD.get());
                        output.m_246326_(TheKeeperItems.OBAKE_COOKIE.get());
                        output.m_246326_(TheKeeperItems.CANDY.get());
                        output.m_246326_(TheKeeperItems.CHOCOLATE.get());
                        output.m_246326_(TheKeeperItems.EGG_TART.get());
                        // Each fish is followed by its COOKED_ form, except BONEFISH, which has no
                        // cooked entry in this list.
                        output.m_246326_(TheKeeperItems.SOULFISH.get());
                        output.m_246326_(TheKeeperItems.COOKED_SOULFISH.get());
                        output.m_246326_(TheKeeperItems.DEATHSALMON.get());
                        output.m_246326_(TheKeeperItems.COOKED_DEATHSALMON.get());
                        output.m_246326_(TheKeeperItems.SCAUMENACIA.get());
                        output.m_246326_(TheKeeperItems.COOKED_SCAUMENACIA.get());
                        output.m_246326_(TheKeeperItems.BONEFISH.get());
                        // One large potion per registered potion, skipping the empty one
                        for (Potion potion : BuiltInRegistries.f_256980_) {
                            // Potions.f_43598_ is compared by reference, so only that exact
                            // registry entry is dropped. Every other potion, including any that
                            // other mods register, gets an entry, so this count depends on the
                            // registry contents when the callback runs.
                            if (potion == Potions.f_43598_) continue;
                            // A new LARGE_POTION stack is built on each pass, so no two potion
                            // entries share one stack object.
                            ItemStack stack = new ItemStack(TheKeeperItems.LARGE_POTION.get());
                            // PotionUtils.m_43549_ writes the potion onto the stack, so these
                            // entries differ only in that potion data. For example, if the
                            // registry holds three potions and one of them is f_43598_, the loop
                            // hands over two stacks.
                            PotionUtils.m_43549_(stack, potion);
                            // Goes through the whole-stack call because the potion data lives on
                            // the stack, not on the item.
                            output.m_246342_(stack);
                        }
                        // Materials follow the potions: purified amethyst, three ingots, the
                        // stick, wheat and dye, then the remaining drops.
                        output.m_246326_(TheKeeperItems.PURIFIED_AMETHYST.get());
                        output.m_246326_(TheKeeperItems.POSSESSED_IRON_INGOT.get());
                        output.m_246326_(TheKeeperItems.DIRTY_INGOT.get());
                        output.m_246326_(TheKeeperItems.PURE_INGOT.get());
                        output.m_246326_(TheKeeperItems.DARK_STICK.get());
                        output.m_246326_(TheKeeperItems.WHITE_WHEAT.get());
                        output.m_246326_(TheKeeperItems.RAINBOW_DYE.get());
                        // LARGE_GLASS_BOTTLE sits among the materials, away from the LARGE_POTION
                        // entries.
                        output.m_246326_(TheKeeperItems.LARGE_GLASS_BOTTLE.get());
                        output.m_246326_(TheKeeperItems.SCRAPS.get());
                        output.m_246326_(TheKeeperItems.BLUE_STRING.get());
                        output.m_246326_(TheKeeperItems.BLUE_SPIDER_EYE.get());
                        output.m_246326_(TheKeeperItems.FADING_SOUL.get());
                        output.m_246326_(TheKeeperItems.DEFINITE_SOUL.get());
                        output.m_246326_(TheKeeperItems.DIRTY_LUMP_OF_MEAT.get());
                        output.m_246326_(TheKeeperItems.SOURCE_OF_IMPURITY.get());
                        output.m_246326_(TheKeeperItems.CURSE_FRAGMENT.get());
                        output.m_246326_(TheKeeperItems.WILL_OF_THE_CURSE.get());
                        // Spawn eggs close the list, fifteen in all, from TRAPPED_GRAVEKEEPER to
                        // FRONZARNA.
                        output.m_246326_(TheKeeperItems.TRAPPED_GRAVEKEEPER_SPAWN_EGG.get());
                        output.m_246326_(TheKeeperItems.ANOTHER_WITCH_SPAWN_EGG.get());
                        output.m_246326_(TheKeeperItems.PRANKSTER_OBAKE_SPAWN_EGG.get());
                        output.m_246326_(TheKeeperItems.TRANSPARENT_SPIDER_SPAWN_EGG.get());
                        output.m_246326_(TheKeeperItems.MINER_ZOMBIE_SPAWN_EGG.get());
                        output.m_246326_(TheKeeperItems.BLUE_SKELETON_SPAWN_EGG.get());
                        output.m_246326_(TheKeeperItems.GRAYSTONE_CREEPER_SPAWN_EGG.get());
                        output.m_246326_(TheKeeperItems.MUDDYMAN_SPAWN_EGG.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_PIG_SPAWN_EGG.get());
                        output.m_246326_(TheKeeperItems.ROTTEN_COW_SPAWN_EGG.get());
                        output.m_246326_(TheKeeperItems.HEAVY_JAM_SPAWN_EGG.get());
                        output.m_246326_(TheKeeperItems.OBAKES_BOSS_SPAWN_EGG.get());
                        output.m_246326_(TheKeeperItems.ROT_BEAST_SPAWN_EGG.get());
                        output.m_246326_(TheKeeperItems.EYE_OF_MEAZYMARE_SPAWN_EGG.get());
                        // Last entry in the callback. Anything added below this line is handed
                        // over after every spawn egg.
                        output.m_246326_(TheKeeperItems.FRONZARNA_SPAWN_EGG.get());
                    })
            .m_257652_()
    );
}
