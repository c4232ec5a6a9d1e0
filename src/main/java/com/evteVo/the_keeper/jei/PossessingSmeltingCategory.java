/*
 * Describes to JEI how the possessing-flame furnace recipe is shown: an 82×54 panel cut from one
 * texture, an input slot, an output slot and two looping animations. The constructor cuts every
 * drawable once from the sheet, setRecipe fills the slots for each recipe, and draw overlays the
 * flame and arrow at fixed offsets each frame. The plugin uses the same RECIPE_TYPE to register
 * recipes and the furnace catalyst.
 */
package com.evteVo.the_keeper.jei;

import com.evteVo.the_keeper.recipe.PossessingSmeltingRecipe;
import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class PossessingSmeltingCategory implements IRecipeCategory<PossessingSmeltingRecipe> {

    /**
     * Identifier the_keeper:possessing_smelting, which ties this category to the recipes and
     * catalyst registered in TheKeeperJEIPlugin.
     */
    public static final RecipeType<PossessingSmeltingRecipe> RECIPE_TYPE =
            RecipeType.create("the_keeper", "possessing_smelting",
                    PossessingSmeltingRecipe.class);

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper",
                    "textures/gui/jei/possessing_smelting_jei.png");

    /**
     * The background occupies u 0–81, v 0–53 of the texture; the flame and arrow sprites sit to
     * its right, starting at u = 82.
     */
    private static final int BACKGROUND_WIDTH = 82;
    private static final int BACKGROUND_HEIGHT = 54;

    private static final int FLAME_U = 82;
    private static final int FLAME_V = 0;
    private static final int FLAME_WIDTH = 13;
    private static final int FLAME_HEIGHT = 13;

    /**
     * The arrow sprite starts at v = 14, one pixel below the 13-pixel flame that spans v 0–12.
     */
    private static final int ARROW_U = 82;
    private static final int ARROW_V = 14;
    private static final int ARROW_WIDTH = 23;
    private static final int ARROW_HEIGHT = 17;

    // スロット位置
    private static final int INPUT_X = 1;
    private static final int INPUT_Y = 1;

    private static final int FUEL_X = 1;
    private static final int FUEL_Y = 37;

    /**
     * The output lies right of the arrow, which spans x 25–47.
     */
    private static final int OUTPUT_X = 61;
    private static final int OUTPUT_Y = 19;

    // 進捗系の位置
    private static final int FLAME_X = 1;
    private static final int FLAME_Y = 20;

    private static final int ARROW_X = 25;
    private static final int ARROW_Y = 17;

    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawableAnimated flameAnimated;
    private final IDrawableAnimated arrowAnimated;

    public PossessingSmeltingCategory(IGuiHelper helper) {
        this.background = helper.createDrawable(
                TEXTURE,
                0, 0,
                BACKGROUND_WIDTH, BACKGROUND_HEIGHT
        );

        this.icon = helper.createDrawableItemStack(
                new ItemStack(TheKeeperBlocks.POSSESSING_FLAME_FURNACE_BLOCK.get())
        );

        IDrawableStatic flameStatic = helper.createDrawable(
                TEXTURE,
                FLAME_U, FLAME_V,
                FLAME_WIDTH, FLAME_HEIGHT
        );
        // 300-tick cycle starting from the top with inverted set, so the flame shrinks over the
        // cycle like a burning fuel gauge.
        this.flameAnimated = helper.createAnimatedDrawable(
                flameStatic,
                300,
                IDrawableAnimated.StartDirection.TOP,
                true
        );

        IDrawableStatic arrowStatic = helper.createDrawable(
                TEXTURE,
                ARROW_U, ARROW_V,
                ARROW_WIDTH, ARROW_HEIGHT
        );
        // 200-tick cycle growing left to right, not inverted, so the arrow fills like smelting
        // progress.
        this.arrowAnimated = helper.createAnimatedDrawable(
                arrowStatic,
                200,
                IDrawableAnimated.StartDirection.LEFT,
                false
        );
    }

    @Override
    public RecipeType<PossessingSmeltingRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        // A literal string, so the title stays the same whatever the client's language.
        return Component.m_237113_("憑炎かまど");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

     @Override
    public void setRecipe(IRecipeLayoutBuilder builder, PossessingSmeltingRecipe recipe, IFocusGroup focuses) {
        // 入力
        builder.addSlot(RecipeIngredientRole.INPUT, INPUT_X, INPUT_Y)
                .addIngredients(recipe.getIngredient());

        // 出力（レベルからレジストリアクセスを取得）
        ItemStack resultStack = ItemStack.f_41583_;
        // The result needs the level's registry access; with no client level loaded, the output
        // slot shows an empty stack.
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ != null) {
            resultStack = recipe.m_8043_(mc.f_91073_.m_9598_());
        }

        builder.addSlot(RecipeIngredientRole.OUTPUT, OUTPUT_X, OUTPUT_Y)
                .addItemStack(resultStack);
    }

    @Override
    public void draw(PossessingSmeltingRecipe recipe,
                     IRecipeSlotsView recipeSlotsView,
                     GuiGraphics guiGraphics,
                     double mouseX,
                     double mouseY) {
        // 炎と矢印のアニメーションを描画
        flameAnimated.draw(guiGraphics, FLAME_X, FLAME_Y);
        // Both animations are timed by JEI's own clock and do not reflect any real fuel or cook
        // time of the recipe.
        arrowAnimated.draw(guiGraphics, ARROW_X, ARROW_Y);
    }

    @Override
    public List<Component> getTooltipStrings(PossessingSmeltingRecipe recipe,
                                             IRecipeSlotsView recipeSlotsView,
                                             double mouseX,
                                             double mouseY) {
        // A fresh empty list means no extra tooltips anywhere on the panel.
        return new ArrayList<>();
    }
}
