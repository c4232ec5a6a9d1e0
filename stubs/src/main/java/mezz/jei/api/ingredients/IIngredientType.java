// Stand-in for mezz.jei.api.ingredients.IIngredientType (host API, built from the mod's calls; no host code).
package mezz.jei.api.ingredients;

/** A kind of ingredient JEI lists (item stacks, fluids ...). */
public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
