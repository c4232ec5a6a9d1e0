// Stand-in for mezz.jei.api.registration.IRecipeRegistration (host API, built from the mod's calls; no host code).
package mezz.jei.api.registration;

import java.util.List;

import mezz.jei.api.recipe.RecipeType;

/** Adds recipes to categories. */
public interface IRecipeRegistration {
    <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes);
}
