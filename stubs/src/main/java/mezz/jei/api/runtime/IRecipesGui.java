// Stand-in for mezz.jei.api.runtime.IRecipesGui (host API, built from the mod's calls; no host code).
package mezz.jei.api.runtime;

import java.util.List;

import mezz.jei.api.recipe.RecipeType;

/** JEI's recipe screen. */
public interface IRecipesGui {
    /** Opens the recipe screen on these categories. */
    void showTypes(List<RecipeType<?>> recipeTypes);
}
