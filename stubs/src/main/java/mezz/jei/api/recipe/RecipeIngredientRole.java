// Stand-in for mezz.jei.api.recipe.RecipeIngredientRole (host API, built from the mod's calls; no host code).
package mezz.jei.api.recipe;

/** What a slot of a recipe layout holds. */
public enum RecipeIngredientRole {
    INPUT,
    OUTPUT,
    CATALYST,
    RENDER_ONLY
}
