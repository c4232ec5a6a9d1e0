// Stand-in for mezz.jei.api.gui.ingredient.IRecipeSlotsView (host API, built from the mod's calls; no host code).
package mezz.jei.api.gui.ingredient;

/** The slots of a shown recipe (the mod reads none, so nothing is declared). */
public interface IRecipeSlotsView {
}
