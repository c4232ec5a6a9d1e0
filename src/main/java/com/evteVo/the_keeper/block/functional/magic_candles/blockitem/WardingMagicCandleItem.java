/*
 * A block item for the block it is given that adds nothing to BlockItem, so it places that block
 * as a plain block item would.
 */
package com.evteVo.the_keeper.block.functional.magic_candles.blockitem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class WardingMagicCandleItem extends BlockItem {
    public WardingMagicCandleItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
