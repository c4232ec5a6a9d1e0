/*
 * Declares a rare main-hand weapon enchantment with five levels whose m_7335_ adds nothing for any
 * level or mob type. The extra damage keyed on the ENDER_SLAYER entry is applied instead in
 * EnderSlayerEnchantmentControl's hurt handler.
 */
package com.evteVo.the_keeper.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class EnderSlayerEnchantment extends Enchantment {
    public EnderSlayerEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    public int m_6586_() {
        return 5;
    }

    public float m_7335_(int level, MobType mobType) {
        return 0.0F;
    }

    /**
     * Returns false for any DamageEnchantment and for Enchantments.f_44956_; every other
     * enchantment gets the superclass answer.
     */
    protected boolean m_5975_(Enchantment other) {
        if (other instanceof DamageEnchantment) {
            return false;
        } else if (other == Enchantments.f_44956_) {
            return false;
        } else {
            return super.m_5975_(other);
        }
    }
}
