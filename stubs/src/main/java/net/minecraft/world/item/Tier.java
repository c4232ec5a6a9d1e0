// Stand-in for net.minecraft.world.item.Tier (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

/** A tool material: durability, mining speed and level, damage bonus, enchantability and repair item. */
public interface Tier {
    /** getUses(): durability of tools of this tier */
    int m_6609_();

    /** getSpeed(): mining speed */
    float m_6624_();

    /** getAttackDamageBonus() */
    float m_6631_();

    /** getLevel(): mining level */
    int m_6604_();

    /** getEnchantmentValue() */
    int m_6601_();

    /** getRepairIngredient() */
    Ingredient m_6282_();
}
