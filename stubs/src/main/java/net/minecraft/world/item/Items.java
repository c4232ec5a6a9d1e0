// Stand-in for net.minecraft.world.item.Items (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluids;

/**
 * The vanilla items the mod names, each a plain instance registered under its id in the item registry.
 * Block items of vanilla blocks are plain items here (the stand-in has no such blocks to place).
 */
public class Items {
    /** AIR (the item of an empty stack) */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    /** BUCKET */
    public static final Item f_42446_ = register("bucket", new BucketItem(() -> Fluids.f_76191_, new Item.Properties().m_41487_(16)));
    /** WATER_BUCKET */
    public static final Item f_42447_ = register("water_bucket",
            new BucketItem(() -> Fluids.f_76193_, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    /** LAVA_BUCKET */
    public static final Item f_42448_ = register("lava_bucket",
            new BucketItem(() -> Fluids.f_76195_, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    /** MILK_BUCKET */
    public static final Item f_42455_ = register("milk_bucket", new Item(new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    /** POWDER_SNOW_BUCKET */
    public static final Item f_151055_ = register("powder_snow_bucket", new Item(new Item.Properties().m_41487_(1)));
    /** POTION */
    public static final Item f_42589_ = register("potion", new PotionItem(new Item.Properties().m_41487_(1)));
    /** ENCHANTED_BOOK */
    public static final Item f_42690_ = register("enchanted_book",
            new EnchantedBookItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));
    /** BOOK */
    public static final Item f_42517_ = register("book", new Item(new Item.Properties()));
    /** EMERALD */
    public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
    /** GOLD_INGOT */
    public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
    /** GOLD_BLOCK */
    public static final Item f_41912_ = register("gold_block", new Item(new Item.Properties()));
    /** ECHO_SHARD */
    public static final Item f_220224_ = register("echo_shard", new Item(new Item.Properties()));
    /** BRUSH */
    public static final Item f_271356_ = register("brush", new Item(new Item.Properties().m_41503_(64)));
    /** ENDER_CHEST */
    public static final Item f_42108_ = register("ender_chest", new Item(new Item.Properties()));
    /** NETHER_WART_BLOCK */
    public static final Item f_42259_ = register("nether_wart_block", new Item(new Item.Properties()));
    /** ARROW */
    public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));
    /** BOW */
    public static final Item f_42411_ = register("bow", new BowItem(new Item.Properties().m_41503_(384)));
    /** ENCHANTED_GOLDEN_APPLE (food effects are not stood in) */
    public static final Item f_42437_ = register("enchanted_golden_apple", new Item(new Item.Properties().m_41497_(Rarity.EPIC)));
    /** NETHER_STAR */
    public static final Item f_42686_ = register("nether_star", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    /** HEART_OF_THE_SEA */
    public static final Item f_42716_ = register("heart_of_the_sea", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    /** FIREWORK_ROCKET */
    public static final Item f_42688_ = register("firework_rocket", new Item(new Item.Properties()));
    /** IRON_PICKAXE */
    public static final Item f_42385_ = register("iron_pickaxe", new PickaxeItem(Tiers.IRON, 1, -2.8F, new Item.Properties()));
    /** IRON_HELMET (armour values are not stood in) */
    public static final Item f_42468_ = register("iron_helmet", new Item(new Item.Properties().m_41503_(165)));
    /** LEATHER_HELMET (armour values are not stood in) */
    public static final Item f_42407_ = register("leather_helmet", new Item(new Item.Properties().m_41503_(55)));
    /**
     * The witch hat's repair item. The id behind this SRG name could not be worked out from the mod's callers;
     * purple wool is a stand-in guess (nothing but the repair ingredient reads it).
     */
    public static final Item f_41938_ = register("purple_wool", new Item(new Item.Properties()));

    /** AMETHYST_BLOCK (the block's item, named by its loot table) */
    public static final Item AMETHYST_BLOCK = register("amethyst_block", new BlockItem(net.minecraft.world.level.block.Blocks.f_152490_, new Item.Properties()));
    /** BUDDING_AMETHYST (the block's item) */
    public static final Item BUDDING_AMETHYST = register("budding_amethyst", new BlockItem(net.minecraft.world.level.block.Blocks.f_152491_, new Item.Properties()));

    private static Item register(String id, Item item) {
        BuiltInRegistries.registry(Registries.f_256913_).register(new ResourceLocation(id), item);
        return item;
    }
}
