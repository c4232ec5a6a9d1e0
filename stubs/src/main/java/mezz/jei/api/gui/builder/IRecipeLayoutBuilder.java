// Stand-in for mezz.jei.api.gui.builder.IRecipeLayoutBuilder (host API, built from the mod's calls; no host code).
package mezz.jei.api.gui.builder;

import mezz.jei.api.recipe.RecipeIngredientRole;

/** Where a category places the slots of one recipe. */
public interface IRecipeLayoutBuilder {
    IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y);
}
