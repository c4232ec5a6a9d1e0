/*
 * Declares an uncommon chest enchantment that returns 5 from m_6586_. m_6081_ accepts a stack only
 * when its item is an ArmorItem with the CHEST slot; any other item is rejected.
 */
package com.evteVo.the_keeper.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class StrongMentalEnchantment extends Enchantment {
    public StrongMentalEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.ARMOR_CHEST, new EquipmentSlot[]{EquipmentSlot.CHEST});
    }

    public int m_6586_() {
        return 5;
    }

    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof ArmorItem armorItem ? armorItem.m_40402_() == EquipmentSlot.CHEST : false;
    }
}
