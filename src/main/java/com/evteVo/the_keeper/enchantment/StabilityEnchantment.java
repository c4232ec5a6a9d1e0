/*
 * Declares a rare, single-level chest enchantment whose m_6081_ accepts only chest-slot
 * ArmorItems. It pairs with NobleSoulEnchantment, because each returns false from m_5975_ for the
 * other, so the check fails whichever of the two is asked.
 */
package com.evteVo.the_keeper.enchantment;

import com.evteVo.the_keeper.regi.TheKeeperEnchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class StabilityEnchantment extends Enchantment {
    public StabilityEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.ARMOR_CHEST, new EquipmentSlot[]{EquipmentSlot.CHEST});
    }

    public int m_6586_() {
        return 1;
    }

    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof ArmorItem armorItem ? armorItem.m_40402_() == EquipmentSlot.CHEST : false;
    }

    protected boolean m_5975_(Enchantment other) {
        // Fetches the registered NOBLE_SOUL instance on every call and compares it by identity.
        if (other == TheKeeperEnchantments.NOBLE_SOUL.get()) {
            return false;
        } else {
            return super.m_5975_(other);
        }
    }
}
