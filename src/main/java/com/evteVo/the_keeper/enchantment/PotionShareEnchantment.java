/*
 * Declares a rare, single-level helmet enchantment; the sharing of drunk potion effects keyed on
 * POTION_SHARE happens in PotionShareEnchantmentControl. Both m_6594_ and m_6592_ return true.
 */
package com.evteVo.the_keeper.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class PotionShareEnchantment extends Enchantment {
    public PotionShareEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.ARMOR_HEAD, new EquipmentSlot[]{EquipmentSlot.HEAD});
    }

    public int m_6586_() {
        return 1;
    }

    public boolean m_6594_() {
        return true;
    }

    public boolean m_6592_() {
        return true;
    }

    public boolean m_6081_(ItemStack stack) {
        // Only ArmorItems whose slot is HEAD pass; every other item returns false.
        return stack.m_41720_() instanceof ArmorItem armorItem ? armorItem.m_40402_() == EquipmentSlot.HEAD : false;
    }
}
