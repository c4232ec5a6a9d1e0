/*
 * Lays out the possessing-stand recipe for JEI on a 76×60 panel. A base input sits at bottom
 * centre, three offering inputs are arranged left, top and right, and the output sits at bottom
 * right. An arrow animation is revealed from the top.
 */
package com.evteVo.the_keeper.jei;

import com.evteVo.the_keeper.recipe.PossessingStandRecipe;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class SoulPossessingCategory implements IRecipeCategory<PossessingStandRecipe> {
    public static final RecipeType<PossessingStandRecipe> RECIPE_TYPE =
            RecipeType.create("the_keeper", "possessing_stand", PossessingStandRecipe.class);
    private static final ResourceLocation TEXTURE = new ResourceLocation("the_keeper", "textures/gui/jei/possessing_stand_jei.png");

    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawableAnimated arrow;

    public SoulPossessingCategory(IGuiHelper helper) {
        this.background = helper.createDrawable(TEXTURE, 0, 0, 76, 60);
        this.icon = helper.createDrawableItemStack(new ItemStack(TheKeeperItems.POSSESSING_STAND_ITEM.get()));
        // The sprite is taken from u = 77, v = 1 of the texture, 85 wide and 27 high, and is
        // revealed from the top over a 200-tick cycle.
        this.arrow = helper.drawableBuilder(TEXTURE, 77, 1, 85, 27)
                .buildAnimated(200, IDrawableAnimated.StartDirection.TOP, false);
    }
    @Override public RecipeType<PossessingStandRecipe> getRecipeType() { return RECIPE_TYPE; }
    /**
     * Unlike the smelting category, the title comes from a translation key.
     */
    @Override public Component getTitle() { return Component.m_237115_("gui.the_keeper.possessing_stand.jei"); }
    @Override public IDrawable getBackground() { return background; }
    @Override public IDrawable getIcon() { return icon; }

    @Override
    public void draw(PossessingStandRecipe recipe, IRecipeSlotsView recipeSlotsView,
                     GuiGraphics guiGraphics, double mouseX, double mouseY) {
        arrow.draw(guiGraphics, 67, 11);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, PossessingStandRecipe recipe, IFocusGroup focuses) {
        // The base accepts any stack of its ingredient, while the three surrounding slots each
        // show one fixed stack from the recipe.
        builder.addSlot(RecipeIngredientRole.INPUT, 24, 42).addIngredients(recipe.base());
        // getIngredientsForJei must hold at least three entries; indexes 0, 1 and 2 fill the left,
        // top and right slots.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 8).addItemStack(recipe.getIngredientsForJei().get(0).getJeiStack());
        builder.addSlot(RecipeIngredientRole.INPUT, 24, 1).addItemStack(recipe.getIngredientsForJei().get(1).getJeiStack());
        builder.addSlot(RecipeIngredientRole.INPUT, 47, 8).addItemStack(recipe.getIngredientsForJei().get(2).getJeiStack());
        // The output sits right of the base on the same row, y = 42.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 60, 42).addItemStack(recipe.getJeiResult());
    }
}
