// Stand-in for net.minecraft.client.color.item.ItemColor (host API, built from the mod's calls; no host code).
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

/** The tint of an item's layer. */
@FunctionalInterface
public interface ItemColor {
    /** getColor(ItemStack, int tintIndex) */
    int getColor(ItemStack stack, int tintIndex);
}
