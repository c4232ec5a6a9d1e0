// Stand-in for net.minecraft.world.item.HangingSignItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** The item of a hanging sign: places the ceiling sign (the wall hanging sign is its other block). */
public class HangingSignItem extends BlockItem {
    public HangingSignItem(Block hangingBlock, Block wallBlock, Item.Properties properties) {
        super(hangingBlock, properties);
        BY_BLOCK.put(wallBlock, this);
    }
}
