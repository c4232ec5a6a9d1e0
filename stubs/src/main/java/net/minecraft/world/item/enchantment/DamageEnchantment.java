// Stand-in for net.minecraft.world.item.enchantment.DamageEnchantment (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

/** The melee damage enchantments (sharpness, smite, bane of arthropods: type 0, 1, 2); they exclude each other. */
public class DamageEnchantment extends Enchantment {
    public DamageEnchantment(Rarity rarity, int type, EquipmentSlot... slots) {
        super(rarity, EnchantmentCategory.WEAPON, slots);
    }

    /** getMaxLevel() */
    @Override
    public int m_6586_() {
        return 5;
    }

    /** checkCompatibility(other): not with another damage enchantment */
    @Override
    protected boolean m_5975_(Enchantment other) {
        return !(other instanceof DamageEnchantment);
    }
}
