// Stand-in for net.minecraft.world.item.crafting.Recipe (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A recipe over a container: whether it matches, what it makes, and what it leaves behind. */
public interface Recipe<C extends Container> {
    /** matches(container, level) */
    boolean m_5818_(C container, Level level);

    /** assemble(container, registryAccess): the result for this container */
    ItemStack m_5874_(C container, RegistryAccess registryAccess);

    /** canCraftInDimensions(width, height) */
    boolean m_8004_(int width, int height);

    /** getResultItem(registryAccess): the fixed result (for display) */
    ItemStack m_8043_(RegistryAccess registryAccess);

    /** getRemainingItems(container): per slot, what the item's crafting remainder leaves (empty otherwise) */
    default NonNullList<ItemStack> m_7457_(C container) {
        NonNullList<ItemStack> remaining = NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < remaining.size(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack.hasCraftingRemainingItem()) {
                remaining.set(i, stack.getCraftingRemainingItem());
            }
        }
        return remaining;
    }

    /** getIngredients(): none unless the recipe lists them */
    default NonNullList<Ingredient> m_7527_() {
        return NonNullList.m_122779_();
    }

    /** getId() */
    ResourceLocation m_6423_();

    /** getSerializer() */
    RecipeSerializer<?> m_7707_();

    /** getType() */
    RecipeType<?> m_6671_();
}
