// Stand-in for net.minecraftforge.common.ForgeTier (host API, built from the mod's calls; no host code).
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/** A tool tier given by plain values, with the block tag its tools need to mine properly. */
public class ForgeTier implements Tier {
    private final int level;
    private final int uses;
    private final float speed;
    private final float attackDamageBonus;
    private final int enchantmentValue;
    private final Supplier<Ingredient> repairIngredient;

    public ForgeTier(int level, int uses, float speed, float attackDamageBonus, int enchantmentValue,
                     TagKey<Block> tag, Supplier<Ingredient> repairIngredient) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.attackDamageBonus = attackDamageBonus;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = repairIngredient;
    }

    /** getUses() */
    @Override
    public int m_6609_() {
        return uses;
    }

    /** getSpeed() */
    @Override
    public float m_6624_() {
        return speed;
    }

    /** getAttackDamageBonus() */
    @Override
    public float m_6631_() {
        return attackDamageBonus;
    }

    /** getLevel() */
    @Override
    public int m_6604_() {
        return level;
    }

    /** getEnchantmentValue() */
    @Override
    public int m_6601_() {
        return enchantmentValue;
    }

    /** getRepairIngredient() */
    @Override
    public Ingredient m_6282_() {
        return repairIngredient.get();
    }
}
