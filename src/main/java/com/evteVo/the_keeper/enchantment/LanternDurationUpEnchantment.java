/*
 * Declares a rare main-hand LANTERN-category enchantment that returns 2 from m_6586_ and true from
 * m_6594_; all other behaviour is inherited from Enchantment.
 */
package com.evteVo.the_keeper.enchantment;

import com.evteVo.the_keeper.regi.TheKeeperEnchantmentCategories;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class LanternDurationUpEnchantment extends Enchantment {
    public LanternDurationUpEnchantment() {
        super(Rarity.RARE, TheKeeperEnchantmentCategories.LANTERN, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    public int m_6586_() {
        return 2;
    }

    public boolean m_6594_() {
        return true;
    }
}
