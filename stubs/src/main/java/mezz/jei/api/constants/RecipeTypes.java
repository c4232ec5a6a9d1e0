// Stand-in for mezz.jei.api.constants.RecipeTypes (host API, built from the mod's calls; no host code).
package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.item.crafting.CraftingRecipe;

/** JEI's recipe types for vanilla recipes. */
public final class RecipeTypes {
    public static final RecipeType<CraftingRecipe> CRAFTING =
            RecipeType.create("minecraft", "crafting", CraftingRecipe.class);

    private RecipeTypes() {
    }
}
