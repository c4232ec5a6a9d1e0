// Stand-in for mezz.jei.api.runtime.IJeiRuntime (host API, built from the mod's calls; no host code).
package mezz.jei.api.runtime;

/** JEI while the game runs. */
public interface IJeiRuntime {
    IRecipesGui getRecipesGui();

    IIngredientManager getIngredientManager();
}
