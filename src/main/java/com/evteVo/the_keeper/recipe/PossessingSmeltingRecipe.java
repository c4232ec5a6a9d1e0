/*
 * Single-input recipe of a custom type. It reads slot 0 of a SimpleContainer and carries an
 * ingredient, a result, a cooking time and experience for the code that runs it. When the drying
 * flag is set and the input is one of the two absorption sponges, matching also needs stored water
 * or lava above zero. In that case assembly returns a copy of the input with that amount set to 0
 * instead of the fixed result. Any other input, or a recipe without the flag, works as a plain
 * ingredient-to-result recipe.
 */
package com.evteVo.the_keeper.recipe;

import com.evteVo.the_keeper.item.tools.AbsorptionLavaSpongeItem;
import com.evteVo.the_keeper.item.tools.AbsorptionSpongeItem;
import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.evteVo.the_keeper.regi.TheKeeperRecipes;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class PossessingSmeltingRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;
    private final int cookingTime;
    private final float experience;
    private final boolean drying; // 是否为吸收海绵（水/熔岩）干燥专用配方

    public PossessingSmeltingRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, int cookingTime, float experience, boolean drying) {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
        this.cookingTime = cookingTime;
        this.experience = experience;
        this.drying = drying;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level level) {
        // Only slot 0 is read; any other slots have no effect on the match.
        ItemStack input = container.m_8020_(0);
        int sponge = 0;
        // Sponge code 0 means neither sponge, 1 the water sponge and 2 the lava sponge. The same
        // codes are rebuilt in assemble, so both blocks must stay in step.
        if (input.m_150930_(TheKeeperItems.ABSORPTION_SPONGE.get())) sponge = 1;
        else if (input.m_150930_(TheKeeperItems.ABSORPTION_LAVA_SPONGE.get())) sponge = 2;
        // The ingredient is checked before the drying rule, so a drying recipe still needs its
        // ingredient to accept the sponge.
        if (!ingredient.test(input)) return false;
        if (drying) {
            // A sponge holding 0 does not match, because there is nothing to dry. A water sponge
            // holding 3 matches.
            if (sponge == 1) return AbsorptionSpongeItem.getStoredWaterStatic(input) > 0;
            if (sponge == 2) return AbsorptionLavaSpongeItem.getStoredLavaStatic(input) > 0;
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess access) {
        ItemStack input = container.m_8020_(0);
        int sponge = 0;
        if (input.m_150930_(TheKeeperItems.ABSORPTION_SPONGE.get())) sponge = 1;
        else if (input.m_150930_(TheKeeperItems.ABSORPTION_LAVA_SPONGE.get())) sponge = 2;
        if (drying) {
            if (sponge == 1) {
                // Copying the input keeps the sponge's other data and changes only the stored
                // amount. The count is also copied, so a stack of two dries into two.
                ItemStack result = input.m_41777_();
                AbsorptionSpongeItem.setStoredWaterStatic(result, 0);
                return result;
            } else if (sponge == 2) {
                ItemStack result = input.m_41777_();
                AbsorptionLavaSpongeItem.setStoredLavaStatic(result, 0);
                return result;
            }
        }
        // Returned as a copy so that callers can't change the recipe's own result.
        return this.result.m_41777_();
    }
    public boolean isDrying() { return drying; }
    @Override public boolean m_8004_(int width, int height) { return true; }
    /**
     * Always reports the fixed result, even for drying recipes whose real output is the dried
     * input.
     */
    @Override public ItemStack m_8043_(RegistryAccess access) { return result.m_41777_(); }
    public Ingredient getIngredient() { return ingredient; }
    public int getCookingTime() { return cookingTime; }
    public float getExperience() { return experience; }
    @Override public ResourceLocation m_6423_() { return id; }
    @Override public RecipeSerializer<?> m_7707_() { return TheKeeperRecipes.POSSESSING_SMELTING_SERIALIZER.get(); }
    @Override public RecipeType<?> m_6671_() { return TheKeeperRecipes.POSSESSING_SMELTING_TYPE.get(); }
    /**
     * A new one-element list is built on each call, so changing it does not touch the recipe.
     */
    @Override public NonNullList<Ingredient> m_7527_() {
        NonNullList<Ingredient> list = NonNullList.m_122779_();
        list.add(ingredient);
        return list;
    }
    public ItemStack getResult() { return result.m_41777_(); }

    /**
     * INSTANCE and ID sit here, but m_6671_ reports the type from the registry object, not from
     * INSTANCE.
     */
    public static class Type implements RecipeType<PossessingSmeltingRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "possessing_smelting";
    }
}
