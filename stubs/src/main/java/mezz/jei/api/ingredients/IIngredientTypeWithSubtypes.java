// Stand-in for mezz.jei.api.ingredients.IIngredientTypeWithSubtypes (host API, built from the mod's calls; no host code).
package mezz.jei.api.ingredients;

/** An ingredient type whose ingredients have a base (e.g. the item of a stack). */
public interface IIngredientTypeWithSubtypes<B, I> extends IIngredientType<I> {
    Class<? extends B> getIngredientBaseClass();
}
