package com.evteVo.the_keeper.block.nightmareplains;

import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Grows through the crop ages like wheat; seed_of_anxiety plants it and is its seed.
 */
public class WhiteWheatCropBlock extends CropBlock {

    public WhiteWheatCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected ItemLike m_6404_() {
        return TheKeeperItems.SEED_OF_ANXIETY_ITEM.get();
    }
}
