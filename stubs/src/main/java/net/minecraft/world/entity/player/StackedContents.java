// Stand-in for net.minecraft.world.entity.player.StackedContents (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.player;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Counts the items available to the recipe book, by item. */
public class StackedContents {
    private final Map<Item, Integer> contents = new LinkedHashMap<>();

    /** accountStack(ItemStack) */
    public void m_36491_(ItemStack stack) {
        if (!stack.m_41619_()) {
            contents.merge(stack.m_41720_(), stack.m_41613_(), Integer::sum);
        }
    }
}
