/*
 * Declares a very rare, single-level main-hand enchantment for the mod's LANTERN category, with
 * fixed values of 15 and 40 that ignore the level argument.
 */
package com.evteVo.the_keeper.enchantment;

import com.evteVo.the_keeper.regi.TheKeeperEnchantmentCategories;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class GreatVengefulGhostEnchantment extends Enchantment {
    public GreatVengefulGhostEnchantment() {
        super(Rarity.VERY_RARE, TheKeeperEnchantmentCategories.LANTERN, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    public int m_6586_() {
        return 1;
    }

    public int m_6183_(int level) {
        return 15;
    }

    public int m_6175_(int level) {
        return 40;
    }

    /**
     * Returns false, unlike the sponge enchantments, while m_6589_ below returns true.
     */
    public boolean m_6591_() {
        return false;
    }

    public boolean m_6589_() {
        return true;
    }

    /**
     * Adds no special cases and simply returns the superclass result.
     */
    protected boolean m_5975_(Enchantment other) {
        return super.m_5975_(other);
    }
}
