/*
 * Matches a four-slot container against a base item and three extra ingredients, and produces the
 * base item carrying extra NBT. Slot 0 is tested against base, and slots 1 to 3 are tested against
 * the ingredient list in order. The list must hold at least three entries, which both serializer
 * read paths guarantee. The assemble path keeps the base item, while m_8043_ and getJeiResult
 * always show TheKeeperItems.ASHES_OF_DEAD with the same NBT merged in.
 */
package com.evteVo.the_keeper.recipe;

import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.evteVo.the_keeper.regi.TheKeeperRecipes;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class PossessingStandRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final Ingredient base;
    /**
     * Entry i is checked against container slot i + 1.
     */
    private final NonNullList<RecipeIngredient> ingredients;
    private final CompoundTag resultNbt;

    public PossessingStandRecipe(ResourceLocation id, Ingredient base, NonNullList<RecipeIngredient> ingredients, CompoundTag resultNbt) {
        this.id = id;
        this.base = base;
        this.ingredients = ingredients;
        this.resultNbt = resultNbt;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        ItemStack baseStack = pContainer.m_8020_(0);
        if (!base.test(baseStack)) return false;
        
        // Exactly three extra slots, 1 to 3, are checked. An item in a slot whose ingredient is
        // empty fails the match just as a wrong item does.
        for (int i = 0; i < 3; i++) {
            RecipeIngredient targetIng = ingredients.get(i);
            ItemStack slotStack = pContainer.m_8020_(i + 1);
            
            if (targetIng.getIngredient().m_43947_()) {
                // An empty ingredient requires the slot to be empty
                if (!slotStack.m_41619_()) return false; 
            } else {
                if (!targetIng.test(slotStack)) return false;
            }
        }
        
        return true;
    }

    /**
     * Starts from the base item's stack and forces the count to 1, so a base of 5 items yields one
     * result. resultNbt is then merged into that stack's tag, so tag data the base already had is
     * kept alongside the merged values.
     */
    public ItemStack assembleResult(ItemStack baseItem) {
        ItemStack result = baseItem.m_41777_();
        result.m_41764_(1); // Count is 1
        
        CompoundTag nbt = result.m_41784_();
        
        // 指定されたNBTを既存のNBTにマージする
        nbt.m_128391_(this.resultNbt.m_6426_());
        
        return result;
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes the recipe.
     */
    public NonNullList<RecipeIngredient> getIngredientsForJei() {
        return this.ingredients;
    }

    public CompoundTag getResultNbt() {
        return resultNbt;
    }

    public Ingredient base() {
        return base;
    }

    public NonNullList<RecipeIngredient> ingredientsForSerializer() {
        return ingredients;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        // Only slot 0 feeds the result. The ingredient slots decide whether the recipe matches,
        // but not what comes out.
        return assembleResult(pContainer.m_8020_(0));
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Accepts any dimensions because matching uses fixed slot indexes, not a grid.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        // Uses a fixed ASHES_OF_DEAD stack because no container is available here. It builds the
        // same stack as getJeiResult, so changing one display result should change the other too.
        ItemStack stack = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
        stack.m_41784_().m_128391_(this.resultNbt.m_6426_());
        return stack;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return TheKeeperRecipes.POSSESSING_STAND_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return TheKeeperRecipes.POSSESSING_STAND_TYPE.get();
    }

    public ItemStack getJeiResult() {
        ItemStack stack = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
        stack.m_41784_().m_128391_(this.resultNbt.m_6426_());
        return stack;
    }
}
