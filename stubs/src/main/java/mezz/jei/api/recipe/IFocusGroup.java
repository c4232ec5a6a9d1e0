// Stand-in for mezz.jei.api.recipe.IFocusGroup (host API, built from the mod's calls; no host code).
package mezz.jei.api.recipe;

/** The ingredients the user is looking up (the stand-in has no focus, so nothing is declared). */
public interface IFocusGroup {
}
