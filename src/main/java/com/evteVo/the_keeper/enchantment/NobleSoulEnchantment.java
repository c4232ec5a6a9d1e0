/*
 * Declares a very rare, single-level chest enchantment that is checked against
 * StabilityEnchantment. Its m_6081_ accepts only chest-slot ArmorItems, and its m_5975_ rejects
 * the STABILITY entry, just as Stability rejects NOBLE_SOUL.
 */
package com.evteVo.the_keeper.enchantment;

import com.evteVo.the_keeper.regi.TheKeeperEnchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class NobleSoulEnchantment extends Enchantment {
    public NobleSoulEnchantment() {
        super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR_CHEST, new EquipmentSlot[]{EquipmentSlot.CHEST});
    }

    public int m_6586_() {
        return 1;
    }

    public boolean m_6081_(ItemStack stack) {
        // Any item that is not an ArmorItem yields false, and so does armor for any slot other
        // than CHEST.
        return stack.m_41720_() instanceof ArmorItem armorItem ? armorItem.m_40402_() == EquipmentSlot.CHEST : false;
    }

    public boolean m_6591_() {
        return true;
    }

    protected boolean m_5975_(Enchantment other) {
        // The comparison is by identity against the registered instance fetched through get() on
        // each call.
        if (other == TheKeeperEnchantments.STABILITY.get()) {
            return false;
        } else {
            return super.m_5975_(other);
        }
    }
}
