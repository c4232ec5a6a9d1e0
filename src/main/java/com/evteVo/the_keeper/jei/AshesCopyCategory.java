/*
 * Tells JEI how to draw an ashes copy recipe: a 97 by 46 region of a custom texture as the
 * background, the ashes item as the tab icon, and three slots for input, template and result. JEI
 * matches recipes by RECIPE_TYPE and calls setRecipe for each one to build its slots.
 */
package com.evteVo.the_keeper.jei;

import com.evteVo.the_keeper.recipe.AshesCopyRecipe;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class AshesCopyCategory implements IRecipeCategory<AshesCopyRecipe> {
    public static final ResourceLocation UID = new ResourceLocation("the_keeper", "ashes_copy");
        /**
         * JEI pairs recipes registered under this type with this category; its namespace and path
         * are the same as UID.
         */
        public static final RecipeType<AshesCopyRecipe> RECIPE_TYPE =
            RecipeType.create("the_keeper", "ashes_copy", AshesCopyRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public AshesCopyCategory(IGuiHelper helper) {
        // 加载独立的 UI 背景图片
        this.background = helper.createDrawable(new ResourceLocation("the_keeper", "textures/gui/jei/ashes_copy_jei.png"),
                0, 0, 97, 46);
        
        // 图标使用意志灰烬物品
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(TheKeeperItems.ASHES_OF_DEAD_VOLITION.get()));
    }

    @Override
    public RecipeType<AshesCopyRecipe> getRecipeType() { return RECIPE_TYPE; }

    @Override
    public Component getTitle() {
        // The title comes from a translation key, so its text is set in the language files.
        return Component.m_237115_("gui.the_keeper.flame_of_will.jei");
    }

    @Override
    public IDrawable getBackground() { return background; }

    @Override
    public IDrawable getIcon() { return icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, AshesCopyRecipe recipe, IFocusGroup focuses) {
        // 1. 原料槽位
        ItemStack[] inputStacks = recipe.getInput().m_43908_();
        for (ItemStack stack : inputStacks) {
            // Each stack's count is set to the recipe's inputCount so the slot shows how many are
            // needed, e.g. a recipe needing 4 shows a stack of 4.
            stack.m_41764_(recipe.getInputCount()); // 显示所需数量
        }
        // Slot positions are pixels from the background's top-left corner, so moving a slot means
        // matching the texture.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 6).addItemStacks(List.of(inputStacks));

        // 2. 媒介槽位
        builder.addSlot(RecipeIngredientRole.INPUT, 56, 30)
                .addItemStack(recipe.getTemplate());

        // 3. 结果槽位
        builder.addSlot(RecipeIngredientRole.OUTPUT, 77, 5)
                .addItemStack(recipe.getOutput());
    }
}
