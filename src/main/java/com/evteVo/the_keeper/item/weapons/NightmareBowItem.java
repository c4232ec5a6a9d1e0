/*
 * Defines a BowItem whose only changes are the value 384 passed to m_41503_ in its properties and
 * an m_6164_ override that reports UseAnim.BOW.
 */
package com.evteVo.the_keeper.item.weapons;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public class NightmareBowItem extends BowItem {
    public NightmareBowItem() {
        super(new Item.Properties().m_41503_(384));
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }
}
