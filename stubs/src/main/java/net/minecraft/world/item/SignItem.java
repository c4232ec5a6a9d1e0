// Stand-in for net.minecraft.world.item.SignItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** The item of a sign: places the standing sign (the wall sign is its other block). */
public class SignItem extends BlockItem {
    public SignItem(Item.Properties properties, Block standingBlock, Block wallBlock) {
        super(standingBlock, properties);
        BY_BLOCK.put(wallBlock, this);
    }
}
