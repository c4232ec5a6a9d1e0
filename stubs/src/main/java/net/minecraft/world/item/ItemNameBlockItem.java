// Stand-in for net.minecraft.world.item.ItemNameBlockItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** A block item that keeps its own item name (seeds, fruits) instead of the block's. */
public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    /** The item's own key ("item.<namespace>.<path>"). */
    @Override
    public String getDescriptionId() {
        return itemDescriptionId();
    }
}
