package com.evteVo.the_keeper.item.tools;

import com.evteVo.the_keeper.item.tools.tools_tier.PossessedIronTier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;

/**
 * A possessed-iron pickaxe; what it does to amethyst lives in loot/AmethystPickaxeModifier and
 * tool_procedure/BuddingAmethystDropByAmethystPickaxe.
 */
public class AmethystPickaxeItem extends PickaxeItem {
    public AmethystPickaxeItem() {
        super(PossessedIronTier.POSSESSED_IRON, 1, -2.8F, new Item.Properties());
    }
}
