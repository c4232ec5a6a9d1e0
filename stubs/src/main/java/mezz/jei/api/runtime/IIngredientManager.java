// Stand-in for mezz.jei.api.runtime.IIngredientManager (host API, built from the mod's calls; no host code).
package mezz.jei.api.runtime;

import java.util.Collection;

import mezz.jei.api.ingredients.IIngredientType;

/** The ingredients JEI lists. */
public interface IIngredientManager {
    <V> void addIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> ingredients);
}
