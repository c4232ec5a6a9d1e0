// Stand-in for net.minecraft.world.inventory.CraftingContainer (host API, built from the mod's calls; no host code).
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** A crafting grid: a container of width x height slots, row by row. */
public interface CraftingContainer extends Container, StackedContentsCompatible {
    /** getWidth() */
    int m_39346_();

    /** getHeight() */
    int m_39347_();

    /** getItems() */
    List<ItemStack> m_280657_();
}
