// Stand-in for net.minecraft.client.color.item.ItemColors (host API, built from the mod's calls; no host code).
package net.minecraft.client.color.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** The tint handler registered per item (-1, no tint, when none). */
public class ItemColors {
    private final Map<Item, ItemColor> colors = new HashMap<>();

    /** register(ItemColor, ItemLike...) */
    public void m_92689_(ItemColor color, ItemLike... items) {
        for (ItemLike item : items) {
            colors.put(item.m_5456_(), color);
        }
    }

    /** getColor(ItemStack, int tintIndex) */
    public int getColor(ItemStack stack, int tintIndex) {
        ItemColor color = colors.get(stack.m_41720_());
        return color == null ? -1 : color.getColor(stack, tintIndex);
    }
}
