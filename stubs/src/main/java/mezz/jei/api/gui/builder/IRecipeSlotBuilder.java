// Stand-in for mezz.jei.api.gui.builder.IRecipeSlotBuilder (host API, built from the mod's calls; no host code).
package mezz.jei.api.gui.builder;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/** One slot of a recipe layout; takes the stacks it shows. */
public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addItemStack(ItemStack stack);

    IRecipeSlotBuilder addItemStacks(List<ItemStack> stacks);

    IRecipeSlotBuilder addIngredients(Ingredient ingredient);
}
