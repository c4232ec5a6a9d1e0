package com.evteVo.the_keeper.item.patchouli;

import net.minecraft.world.item.Item;

/**
 * The guide book item. No book API is in use, so it is a plain item.
 */
public class GraveKeeperTeachingsItem extends Item {
    public GraveKeeperTeachingsItem() {
        super(new Item.Properties().m_41487_(1));
    }
}
