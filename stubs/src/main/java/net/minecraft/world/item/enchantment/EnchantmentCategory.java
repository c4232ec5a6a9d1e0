// Stand-in for net.minecraft.world.item.enchantment.EnchantmentCategory (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

/**
 * The kind of items an enchantment fits. In the game this is an enum that Forge extends at run time
 * (EnchantmentCategory.create); the stand-in is a class with the vanilla constants plus created ones.
 */
public class EnchantmentCategory {
    public static final EnchantmentCategory ARMOR = create("ARMOR", item -> item instanceof ArmorItem);
    public static final EnchantmentCategory ARMOR_CHEST = create("ARMOR_CHEST", item -> isArmorFor(item, EquipmentSlot.CHEST));
    public static final EnchantmentCategory ARMOR_HEAD = create("ARMOR_HEAD", item -> isArmorFor(item, EquipmentSlot.HEAD));
    public static final EnchantmentCategory WEAPON = create("WEAPON", item -> item instanceof SwordItem);
    public static final EnchantmentCategory DIGGER = create("DIGGER", item -> item instanceof DiggerItem);
    public static final EnchantmentCategory FISHING_ROD = create("FISHING_ROD", item -> item instanceof FishingRodItem);
    /** TRIDENT (the stand-in has no trident class: the item with id minecraft:trident) */
    public static final EnchantmentCategory TRIDENT = create("TRIDENT",
            item -> new ResourceLocation("trident").equals(BuiltInRegistries.registry(Registries.f_256913_).m_7981_(item)));

    private final String name;
    private final Predicate<Item> delegate;

    private EnchantmentCategory(String name, Predicate<Item> delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    /** Forge: a new category named name whose items pass the predicate. */
    public static EnchantmentCategory create(String name, Predicate<Item> delegate) {
        return new EnchantmentCategory(name, delegate);
    }

    private static boolean isArmorFor(Item item, EquipmentSlot slot) {
        return item instanceof ArmorItem armor && armor.m_40402_() == slot;
    }

    /** canEnchant(item) */
    public boolean m_7454_(Item item) {
        return delegate.test(item);
    }

    @Override
    public String toString() {
        return name;
    }
}
