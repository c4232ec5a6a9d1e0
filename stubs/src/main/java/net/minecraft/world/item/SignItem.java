// Stand-in for net.minecraft.world.item.SignItem (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** The item of a sign: places the standing sign (the wall sign is its other block). */
public class SignItem extends BlockItem {
    private final Block wallBlock;

    public SignItem(Item.Properties properties, Block standingBlock, Block wallBlock) {
        super(standingBlock, properties);
        this.wallBlock = wallBlock;
        BY_BLOCK.put(wallBlock, this);
    }

    public Block getWallBlock() {
        return wallBlock;
    }
}
