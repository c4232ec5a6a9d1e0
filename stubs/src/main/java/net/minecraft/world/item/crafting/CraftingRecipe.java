// Stand-in for net.minecraft.world.item.crafting.CraftingRecipe (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.crafting;

import net.minecraft.world.inventory.CraftingContainer;

/** A recipe of the crafting grid. */
public interface CraftingRecipe extends Recipe<CraftingContainer> {
    /** getType(): CRAFTING */
    @Override
    default RecipeType<?> m_6671_() {
        return RecipeType.CRAFTING;
    }

    /** category() */
    CraftingBookCategory m_245232_();
}
