/*
 * Holds one ashes copy recipe: an ingredient needed in a set quantity in container slot 0, plus a
 * template stack in slot 1 that must match exactly. A match produces a copy of the stored result.
 * The serializer builds these from JSON or the network, and the JEI category reads the getters to
 * lay out its slots.
 */
package com.evteVo.the_keeper.recipe;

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

public class AshesCopyRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final Ingredient input;      // 原料中枢
    private final int inputCount;        // 需求数量
    private final ItemStack template;    // 媒介要求
    private final ItemStack result;      // 最终产物

    public AshesCopyRecipe(ResourceLocation id, Ingredient input, int inputCount, ItemStack template, ItemStack result) {
        this.id = id;
        this.input = input;
        this.inputCount = inputCount;
        this.template = template;
        this.result = result;
    }

    public Ingredient getInput() { return input; }
    public int getInputCount() { return inputCount; } // 获取需要的数量
    public ItemStack getTemplate() { return template; }
    /**
     * Returns a copy, so changing the returned stack leaves the stored result as it was.
     */
    public ItemStack getOutput() { return result.m_41777_(); }

    /**
     * 逻辑核心：检查槽位 0 的原料与槽位 1 的媒介
     */
    @Override
    public boolean m_5818_(SimpleContainer pInv, Level pLevel) {
        ItemStack stackInput = pInv.m_8020_(0);
        ItemStack stackTemplate = pInv.m_8020_(1);
        
        // 1. 检查中枢：是物品执素且【数量足够】
        boolean hasInput = input.test(stackInput) && stackInput.m_41613_() >= inputCount;
        
        // 2. 检查媒介：物品执素且完全匹配 NBT
        boolean hasTemplate = ItemStack.m_150942_(this.template, stackTemplate);

        return hasInput && hasTemplate;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pInv, RegistryAccess pRegAccess) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int x, int y) { return true; }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegAccess) { return result.m_41777_(); }

    @Override
    public ResourceLocation m_6423_() { return id; }

    @Override
    public RecipeSerializer<?> m_7707_() { return TheKeeperRecipes.ASHES_COPY_SERIALIZER.get(); }

    @Override
    public RecipeType<?> m_6671_() { return TheKeeperRecipes.ASHES_COPY_TYPE.get(); }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // Only the input ingredient is listed here; the template is not included.
        NonNullList<Ingredient> list = NonNullList.m_122779_();
        list.add(this.input);
        return list;
    }
}
