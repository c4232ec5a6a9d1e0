/*
 * Defines a rare main-hand enchantment in the mod's SPONGE category; m_6586_ returns 3, and two
 * level-based numbers are derived, the second always 20 above the first.
 */
package com.evteVo.the_keeper.enchantment;

import com.evteVo.the_keeper.regi.TheKeeperEnchantmentCategories;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class AbsorptionEfficiencyEnchantment extends Enchantment {
    public AbsorptionEfficiencyEnchantment() {
        super(Rarity.RARE, TheKeeperEnchantmentCategories.SPONGE, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    public int m_6586_() {
        return 3;
    }

    public int m_6183_(int level) {
        // Starts at 10 and grows by 12 per level: level 1 gives 10 and level 3 gives 34, so
        // m_6175_ then returns 30 and 54.
        return 10 + (level - 1) * 12;
    }

    public int m_6175_(int level) {
        return this.m_6183_(level) + 20;
    }

    public boolean m_6591_() {
        return true;
    }
}
