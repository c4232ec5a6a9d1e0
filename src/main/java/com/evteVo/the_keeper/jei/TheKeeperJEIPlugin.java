/*
 * Connects the mod's recipes to JEI. registerCategories creates three display categories.
 * registerRecipes reads the matching recipes from the client level's recipe manager and builds
 * display-only crafting recipes for large potions. registerRecipeCatalysts names the block or item
 * that performs each category. Once the runtime exists, it is kept in a static field and used to
 * add NBT-distinguished ashes, buckets and large potions to the ingredient list, which
 * registerItemSubtypes makes JEI keep apart.
 */
package com.evteVo.the_keeper.jei;

import com.evteVo.the_keeper.recipe.PossessingSmeltingRecipe;
import com.evteVo.the_keeper.regi.TheKeeperBlocks;
import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.evteVo.the_keeper.regi.TheKeeperRecipes;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Getter;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.ISubtypeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.ShapelessRecipe;

@JeiPlugin
public class TheKeeperJEIPlugin implements IModPlugin {
    public static final ResourceLocation UID =
            new ResourceLocation("the_keeper", "jei_plugin");

    /**
     * Null until JEI calls onRuntimeAvailable; exposed through the generated static getter for
     * code outside the plugin.
     */
    @Getter
    private static IJeiRuntime jeiRuntime;

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Each category gets its drawables from the same GUI helper; their RECIPE_TYPE constants
        // must match those used in registerRecipes and registerRecipeCatalysts.
        registration.addRecipeCategories(
                new PossessingSmeltingCategory(registration.getJeiHelpers().getGuiHelper())
        );
        registration.addRecipeCategories(
                new SoulPossessingCategory(registration.getJeiHelpers().getGuiHelper())
        );
        registration.addRecipeCategories(
                new AshesCopyCategory(registration.getJeiHelpers().getGuiHelper())
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // --- 憑炎かまど ---
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        // Recipes come from the level's recipe manager, so with no client level nothing is
        // registered, not even the large potion recipes below.
        if (level == null) {
            return;
        }

        List<PossessingSmeltingRecipe> possessingSmeltingRecipes =
                level.m_7465_().m_44013_(TheKeeperRecipes.POSSESSING_SMELTING_TYPE.get());

        registration.addRecipes(
                PossessingSmeltingCategory.RECIPE_TYPE,
                possessingSmeltingRecipes
        );

        // --- 憑具の台 ---
        RecipeManager recipeManager =
                Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();

        registration.addRecipes(
                SoulPossessingCategory.RECIPE_TYPE,
                recipeManager.m_44013_(TheKeeperRecipes.POSSESSING_STAND_TYPE.get())
        );

        registration.addRecipes(
                AshesCopyCategory.RECIPE_TYPE,
                recipeManager.m_44013_(TheKeeperRecipes.ASHES_COPY_TYPE.get())
        );

        // --- 大きな薬水（LARGE_POTION）のクラフトレシピを JEI 用に追加 ---
        List<CraftingRecipe> largePotionRecipes = new ArrayList<>();

        // One recipe per registered potion except Potions.f_43598_, so potions added by other mods
        // are covered too.
        for (Potion potion : BuiltInRegistries.f_256980_) {
            if (potion == Potions.f_43598_) continue;

            // 材料のポーションを用意
            ItemStack potionStack = new ItemStack(Items.f_42589_);
            PotionUtils.m_43549_(potionStack, potion);

            // 完成品（LARGE_POTION）
            ItemStack result = new ItemStack(TheKeeperItems.LARGE_POTION.get());
            PotionUtils.m_43549_(result, potion);

            // Five bottles of the chosen potion plus one large glass bottle, built as a shapeless
            // list so order does not matter.
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            ingredients.add(Ingredient.m_43927_(potionStack));
            ingredients.add(Ingredient.m_43927_(potionStack));
            ingredients.add(Ingredient.m_43927_(potionStack));
            ingredients.add(Ingredient.m_43927_(potionStack));
            ingredients.add(Ingredient.m_43927_(potionStack));
            ingredients.add(Ingredient.m_43929_(TheKeeperItems.LARGE_GLASS_BOTTLE.get()));

            // The id's path comes from the potion's registry name; e.g. a potion named swiftness
            // yields the_keeper:large_potion_jei_swiftness.
            ResourceLocation recipeId = new ResourceLocation(
                    "the_keeper",
                    "large_potion_jei_" + BuiltInRegistries.f_256980_.m_7981_(potion).m_135815_()
            );

            ShapelessRecipe recipe = new ShapelessRecipe(
                    recipeId,
                    "",
                    CraftingBookCategory.MISC,
                    result,
                    ingredients
            );

            largePotionRecipes.add(recipe);
        }

        // These recipes are only handed to JEI's crafting category; nothing here adds them to the
        // game's recipe manager.
        registration.addRecipes(RecipeTypes.CRAFTING, largePotionRecipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Each catalyst shows in JEI as the way to perform its category's recipes.
        registration.addRecipeCatalyst(
                new ItemStack(TheKeeperBlocks.POSSESSING_FLAME_FURNACE_BLOCK.get()),
                PossessingSmeltingCategory.RECIPE_TYPE
        );
        registration.addRecipeCatalyst(
                new ItemStack(TheKeeperItems.POSSESSING_STAND_ITEM.get()),
                SoulPossessingCategory.RECIPE_TYPE
        );
        registration.addRecipeCatalyst(
                new ItemStack(TheKeeperItems.FLAME_OF_WILL_ITEM.get()),
                AshesCopyCategory.RECIPE_TYPE
        );
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime runtime) {
        jeiRuntime = runtime;
        // Ashes and bucket variants differ only by NBT, so each is added explicitly: twelve ashes
        // by AshesEmbers value and five buckets by StoredFluid id.
        jeiRuntime.getIngredientManager().addIngredientsAtRuntime(
                VanillaTypes.ITEM_STACK,
                List.of(
                        createAshes("Oil"),
                        createAshes("Flame"),
                        createAshes("Snow"),
                        createAshes("Grasp"),
                        createAshes("Violence"),
                        createAshes("Muddy"),
                        createAshes("Thief"),
                        createAshes("Skip"),
                        createAshes("Shadow"),
                        createAshes("Rot"),
                        createAshes("Phoenix"),
                        createAshes("PurplyCurse"),
                        createBottomlessBucket("minecraft:water"),
                        createBottomlessBucket("minecraft:lava"),
                        createBottomlessBucket("the_keeper:stagnant_water"),
                        createBottomlessBucket("the_keeper:soul_mud"),
                        createBottomlessBucket("the_keeper:crimson_rot")
                )
        );

        List<ItemStack> stacks = new ArrayList<>();

        // Uses the same potion filter as registerRecipes, so every large potion shown as a
        // crafting result also appears in the ingredient list.
        for (Potion potion : BuiltInRegistries.f_256980_) {
            if (potion == Potions.f_43598_) continue;

            ItemStack stack = new ItemStack(TheKeeperItems.LARGE_POTION.get());
            PotionUtils.m_43549_(stack, potion);
            stacks.add(stack);
        }

        jeiRuntime.getIngredientManager().addIngredientsAtRuntime(VanillaTypes.ITEM_STACK, stacks);
    }

    @Override
    public void registerItemSubtypes(ISubtypeRegistration registration) {
        // Without NBT subtypes, JEI would merge these variants into one entry and one lookup.
        registration.useNbtForSubtypes(TheKeeperItems.ASHES_OF_DEAD.get());
        registration.useNbtForSubtypes(TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get());
        registration.useNbtForSubtypes(TheKeeperItems.LARGE_POTION.get());
    }

    private static ItemStack createAshes(String embers) {
        ItemStack stack = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
        // Writes the embers name under AshesEmbers, the key by which the ashes variants are told
        // apart.
        stack.m_41784_().m_128359_("AshesEmbers", embers);
        return stack;
    }

    private static ItemStack createBottomlessBucket(String fluid) {
        ItemStack stack = new ItemStack(TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get());
        // StoredFluid holds a fluid registry id such as minecraft:water.
        stack.m_41784_().m_128359_("StoredFluid", fluid);
        return stack;
    }
}
