// Stand-in for net.minecraft.world.item.enchantment.Enchantment (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.enchantment;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

/** An enchantment: its rarity, the items it fits (category) and slots, levels, costs and compatibilities. */
public abstract class Enchantment {
    /** category: which items it fits */
    public final EnchantmentCategory category;

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.category = category;
    }

    /** getMaxLevel() */
    public int m_6586_() {
        return 1;
    }

    /** getMinCost(level): lowest enchanting power for the level */
    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    /** getMaxCost(level) */
    public int m_6175_(int level) {
        return m_6183_(level) + 5;
    }

    /** getDamageBonus(level, mobType): extra melee damage */
    public float m_7335_(int level, MobType mobType) {
        return 0.0F;
    }

    /** checkCompatibility(other): one side of isCompatibleWith; by default any other enchantment */
    protected boolean m_5975_(Enchantment other) {
        return this != other;
    }

    /** isCompatibleWith(other): both sides agree */
    public final boolean isCompatibleWith(Enchantment other) {
        return m_5975_(other) && other.m_5975_(this);
    }

    /** canEnchant(stack): Forge routes this through the item's canApplyAtEnchantingTable */
    public boolean m_6081_(ItemStack stack) {
        return canApplyAtEnchantingTable(stack);
    }

    /** isTreasureOnly(): only from loot, not from the table */
    public boolean m_6591_() {
        return false;
    }

    /** isCurse() */
    public boolean m_6589_() {
        return false;
    }

    /** isTradeable(): librarians may offer it */
    public boolean m_6594_() {
        return true;
    }

    /** isDiscoverable(): may appear from the table and loot */
    public boolean m_6592_() {
        return true;
    }

    /** Forge: whether the enchanting table may put it on the stack (asks the item). */
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return stack.canApplyAtEnchantingTable(this);
    }

    /** "enchantment.<namespace>.<path>" */
    public String getDescriptionId() {
        @Nullable ResourceLocation id = BuiltInRegistries.registry(Registries.f_256762_).m_7981_(this);
        return id == null ? "enchantment.unregistered" : "enchantment." + id.m_135827_() + "." + id.m_135815_();
    }

    @Override
    public String toString() {
        return getDescriptionId();
    }

    /** How often an enchantment is chosen (weight). */
    public enum Rarity {
        COMMON(10),
        UNCOMMON(5),
        RARE(2),
        VERY_RARE(1);

        Rarity(int weight) {
        }
    }
}
