/*
 * A rare main-hand enchantment in the SPONGE category; m_6586_ returns 3 and m_6591_ returns true.
 */
package com.evteVo.the_keeper.enchantment;

import com.evteVo.the_keeper.regi.TheKeeperEnchantmentCategories;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class AbsorptionPowerEnchantment extends Enchantment {
    public AbsorptionPowerEnchantment() {
        super(Rarity.RARE, TheKeeperEnchantmentCategories.SPONGE, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    public int m_6586_() {
        return 3;
    }

    /**
     * Same curve as AbsorptionEfficiencyEnchantment.
     */
    public int m_6183_(int level) {
        // Level 1 gives 10, level 2 gives 22 and level 3 gives 34; m_6175_ below adds 20 to these,
        // giving 30, 42 and 54.
        return 10 + (level - 1) * 12;
    }

    public int m_6175_(int level) {
        return this.m_6183_(level) + 20;
    }

    public boolean m_6591_() {
        return true;
    }
}
