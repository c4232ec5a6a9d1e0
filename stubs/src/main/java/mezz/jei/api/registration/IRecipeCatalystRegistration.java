// Stand-in for mezz.jei.api.registration.IRecipeCatalystRegistration (host API, built from the mod's calls; no host code).
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.item.ItemStack;

/** Names the stacks (machines) that make recipes of some types. */
public interface IRecipeCatalystRegistration {
    void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes);
}
