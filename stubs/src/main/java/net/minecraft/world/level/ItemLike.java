// Stand-in for net.minecraft.world.level.ItemLike (host API, built from the mod's calls; no host code).
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/** Anything that stands for an item (items themselves, blocks through their block item). */
public interface ItemLike {
    /** asItem() */
    Item m_5456_();
}
