/*
 * Checks the mod's recipes against the server level's recipe manager: the large potion and
 * bottomless bucket crafting recipes matched in a 3x3 grid, and each custom recipe type read back
 * after being sent to a client. Helpers look up recipes by id in the mod's namespace, fill a grid
 * one slot after another, and build potion stacks. The level is set once for the whole class, so
 * the tests only read recipe data and always build new containers. One test parses a possessing
 * stand recipe from inline JSON into its own manager, so it does not depend on the mod's data
 * files.
 */
package com.evteVo.the_keeper.machine;

import static com.evteVo.the_keeper.regi.TheKeeperItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.TestHost;
import com.evteVo.the_keeper.recipe.*;
import com.google.gson.JsonParser;

import java.util.*;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The recipe data loaded through the mod's serializers, the crafting grid, and recipes sent to a client. */
class RecipesTest {
    static ServerLevel level;

    @BeforeAll
    static void start() {
        level = TestHost.server().m_129783_();
    }

    @SuppressWarnings("unchecked")
    static <T> T get(RecipeManager m, String path) {
        // An unknown id throws NoSuchElementException, and a wrong recipe class only fails at the
        // caller's assignment, because the cast is unchecked.
        return (T) m.m_44043_(new ResourceLocation("the_keeper", path)).orElseThrow();
    }

    static String embers(ItemStack s) {
        // Throws NullPointerException if the stack has no tag.
        return s.m_41783_().m_128461_("AshesEmbers");
    }

    static TransientCraftingContainer grid(ItemStack... stacks) {
        TransientCraftingContainer grid = new TransientCraftingContainer(null, 3, 3);
        // Stacks go into indexes 0 onward, left to right and then down, and more than nine would
        // run past the grid.
        for (int i = 0; i < stacks.length; i++) grid.m_6836_(i, stacks[i]);
        return grid;
    }

    static Optional<CraftingRecipe> craft(TransientCraftingContainer grid) {
        // Returns the first crafting recipe that matches, or an empty Optional when none does.
        return level.m_7465_().m_44015_(RecipeType.CRAFTING, grid, level);
    }

    static ItemStack potion(Potion p) {
        return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), p);
    }

    @Test
    void fiveEqualPotionsAndALargeBottleMakeThatLargePotion() {
        ItemStack p = potion(Potions.POISON);
        ItemStack bottle = new ItemStack(LARGE_GLASS_BOTTLE.get());
        // Five separate copies fill grid slots 0 to 4, and the bottle goes in slot 5.
        TransientCraftingContainer grid = grid(p, p.m_41777_(), p.m_41777_(), p.m_41777_(), p.m_41777_(), bottle);
        ItemStack result = craft(grid).orElseThrow().m_5874_(grid, RegistryAccess.BUILT_IN);
        assertTrue(result.m_150930_(LARGE_POTION.get()));
        assertSame(Potions.POISON, PotionUtils.m_43579_(result));
    }

    @Test
    void largePotionRefusesFourPotionsMixedPotionsOrEmptyPotions() {
        ItemStack p = potion(Potions.POISON);
        ItemStack bottle = new ItemStack(LARGE_GLASS_BOTTLE.get());
        // Each of these leaves no match: only four potions with the bottle, a water potion in
        // place of the fifth poison, and five base stacks with no potion set.
        assertTrue(craft(grid(p, p, p, p, bottle)).isEmpty());
        assertTrue(craft(grid(p, p, p, p, potion(Potions.WATER), bottle)).isEmpty());
        ItemStack none = new ItemStack(Items.f_42589_);
        assertTrue(craft(grid(none, none, none, none, none, bottle)).isEmpty());
    }

    @Test
    void bottomlessBucketAndAWaterBucketMakeABottomlessWaterBucketLeavingTheBucket() {
        TransientCraftingContainer grid = grid(new ItemStack(BOTTOMLESS_BUCKET.get()), new ItemStack(Items.f_42447_));
        CraftingRecipe recipe = craft(grid).orElseThrow();
        ItemStack result = recipe.m_5874_(grid, RegistryAccess.BUILT_IN);
        assertTrue(result.m_150930_(BOTTOMLESS_FLUID_BUCKET.get()));
        assertEquals("minecraft:water", result.m_41783_().m_128461_("StoredFluid"));
        // In the remaining items, the bottomless bucket in slot 0 is used up and the fluid bucket
        // in slot 1 leaves a plain bucket behind.
        var left = level.m_7465_().getRemainingItemsFor(RecipeType.CRAFTING, grid, level);
        assertTrue(left.get(0).m_41619_());
        assertTrue(left.get(1).m_150930_(Items.f_42446_));
    }

    @Test
    void bottomlessBucketRefusesMilkAndASecondFluidBucket() {
        ItemStack bottomless = new ItemStack(BOTTOMLESS_BUCKET.get());
        // A milk bucket alone, or two fluid buckets together, give no match.
        assertTrue(craft(grid(bottomless, new ItemStack(Items.f_42455_))).isEmpty());
        assertTrue(craft(grid(bottomless, new ItemStack(Items.f_42447_), new ItemStack(Items.f_42448_))).isEmpty());
    }

    @Test
    void everySerializerSendsItsRecipeToTheClientUnchanged() {
        // Every recipe goes through its serializer's network write and read here, so each field
        // checked below must survive that round trip.
        RecipeManager client = level.m_7465_().sentToClient();
        PossessingSmeltingRecipe smelt = get(client, "absorption_sponge_drying");
        assertTrue(smelt.isDrying());
        assertEquals(200, smelt.getCookingTime());
        assertTrue(smelt.getResult().m_150930_(ABSORPTION_SPONGE.get()));
        assertTrue(smelt.getIngredient().test(new ItemStack(ABSORPTION_SPONGE.get())));
        PossessingStandRecipe stand = get(client, "ashes_of_dead_flame");
        // The stand recipe keeps its result tag and the ingredient list it gives to JEI, and the
        // first ingredient accepts a match.
        assertEquals("Flame", stand.getResultNbt().m_128461_("AshesEmbers"));
        assertTrue(stand.getIngredientsForJei().get(0).test(new ItemStack(MATCH.get())));
        AshesCopyRecipe copy = get(client, "ashes_of_dead_flame_copy");
        // The copy recipe keeps an input count of 36, and both its template and its output carry
        // the Flame embers.
        assertEquals(36, copy.getInputCount());
        assertEquals("Flame", embers(copy.getTemplate()));
        assertEquals("Flame", embers(copy.getOutput()));
        assertInstanceOf(LargePotionRecipe.class, get(client, "large_potion"));
        assertInstanceOf(BottomlessFluidBucketRecipe.class, get(client, "bottomless_fluid_bucket"));
    }

    @Test
    void standCoreWithNbtAndEnchantmentNeedsBothAndSurvivesTheTrip() {
        RecipeManager manager = new RecipeManager();
        // The inline recipe has an ashes base, a potion that must carry water potion NBT, and an
        // enchanted book that must have the named enchantment, with Oil embers as the result tag.
        manager.add(RecipeManager.fromJson(new ResourceLocation("the_keeper", "test"), JsonParser.parseString("{\"type\":\"the_keeper:possessing_stand\","
                + "\"base\":{\"item\":\"the_keeper:ashes_of_dead\"},\"ingredients\":[{\"item\":\"minecraft:potion\","
                + "\"nbt\":{\"Potion\":\"minecraft:water\"}},{\"item\":\"minecraft:enchanted_book\",\"enchantment\":"
                + "\"minecraft:impaling\"}],\"result_nbt\":{\"AshesEmbers\":\"Oil\"}}").getAsJsonObject()));
        PossessingStandRecipe recipe = get(manager.sentToClient(), "test");
        // Slot 0 holds the base and slots 1 and 2 the ingredients, while slot 3 stays empty
        // because this recipe names no core.
        SimpleContainer c = new SimpleContainer(5);
        c.m_6836_(0, new ItemStack(ASHES_OF_DEAD.get()));
        c.m_6836_(1, potion(Potions.WATER));
        // The JSON names no enchantment level, and a level 3 book still matches.
        c.m_6836_(2, EnchantedBookItem.m_41161_(new EnchantmentInstance(Enchantments.f_44956_, 3)));
        assertTrue(recipe.m_5818_(c, level));
        assertEquals("Oil", embers(recipe.m_5874_(c, RegistryAccess.BUILT_IN)));
        c.m_6836_(3, new ItemStack(MATCH.get()));
        assertFalse(recipe.m_5818_(c, level), "a core where the recipe has none");
        // Each failing case puts the earlier slot back first, so only one thing differs from the
        // matching setup.
        c.m_6836_(3, ItemStack.f_41583_);
        c.m_6836_(1, potion(Potions.POISON));
        assertFalse(recipe.m_5818_(c, level), "other nbt");
        c.m_6836_(1, potion(Potions.WATER));
        c.m_6836_(2, new ItemStack(Items.f_42690_));
        assertFalse(recipe.m_5818_(c, level), "book without the enchantment");
    }
}
