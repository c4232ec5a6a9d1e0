package com.evteVo.the_keeper.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Read by event/AttributeModifierAdding, which adds mental defence in the armor's own slot and caps
 * the level at 4.
 */
public class FearResistanceEnchantment extends Enchantment {
    public FearResistanceEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.ARMOR, new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET});
    }

    public int m_6586_() {
        return 4;
    }
}
