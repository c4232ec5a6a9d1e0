// Stand-in for net.minecraft.world.item.enchantment.Enchantments (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

/** The vanilla enchantments the stand-in needs, registered in the enchantment registry. */
public class Enchantments {
    /** IMPALING */
    public static final Enchantment f_44956_ = register("impaling",
            new SimpleEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.TRIDENT, 5, EquipmentSlot.MAINHAND));
    /** FISHING_LUCK: luck of the sea (read by EnchantmentHelper's fishing luck bonus) */
    public static final Enchantment FISHING_LUCK = register("luck_of_the_sea",
            new SimpleEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.FISHING_ROD, 3, EquipmentSlot.MAINHAND));
    /** FISHING_SPEED: lure (read by EnchantmentHelper's fishing speed bonus) */
    public static final Enchantment FISHING_SPEED = register("lure",
            new SimpleEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.FISHING_ROD, 3, EquipmentSlot.MAINHAND));

    private static Enchantment register(String id, Enchantment enchantment) {
        BuiltInRegistries.registry(Registries.f_256762_).register(new ResourceLocation(id), enchantment);
        return enchantment;
    }

    /** A vanilla enchantment that is only its settings (its effect lives in the host code that reads its level). */
    private static final class SimpleEnchantment extends Enchantment {
        private final int maxLevel;

        SimpleEnchantment(Enchantment.Rarity rarity, EnchantmentCategory category, int maxLevel, EquipmentSlot... slots) {
            super(rarity, category, slots);
            this.maxLevel = maxLevel;
        }

        @Override
        public int m_6586_() {
            return maxLevel;
        }
    }
}
