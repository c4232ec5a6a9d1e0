/*
 * Describes a light cloth armour material for the ArmorMaterial interface. Each piece gets a fixed
 * durability, and only the chestplate gives defence. The enchantment value, toughness and
 * knockback values are all zero. The repair ingredient is created lazily on first request.
 */
package com.evteVo.the_keeper.item.armors;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class DirtyClothesArmorMaterial implements ArmorMaterial {
    /**
     * EnumMap keyed by armour type; only CHESTPLATE maps to a nonzero value (1), so the full set
     * totals 1 defence.
     */
    private static final Map<ArmorItem.Type, Integer> DEFENSE;
    /**
     * LazyLoadedValue defers reading Ingredient.f_43901_ until m_6230_ is first called, then
     * returns the same result on later calls.
     */
    private final LazyLoadedValue<Ingredient> repairIngredient = new LazyLoadedValue<>(() -> {
        return Ingredient.f_43901_;
    });

    static {
        DEFENSE = new EnumMap<>(ArmorItem.Type.class);
        DEFENSE.put(ArmorItem.Type.BOOTS, 0);
        DEFENSE.put(ArmorItem.Type.LEGGINGS, 0);
        DEFENSE.put(ArmorItem.Type.CHESTPLATE, 1);
        DEFENSE.put(ArmorItem.Type.HELMET, 0);
    }

    public int m_266425_(ArmorItem.Type type) {
        int durability;
        switch (type) {
            case BOOTS:
                durability = 104;
                break;
            case LEGGINGS:
                durability = 120;
                break;
            case CHESTPLATE:
                durability = 112;
                break;
            case HELMET:
                durability = 88;
                break;
            default:
                // Reached only if ArmorItem.Type has a constant not listed in the four cases
                // above.
                throw new IncompatibleClassChangeError();
        }

        return durability;
    }

    public int m_7366_(ArmorItem.Type type) {
        // getOrDefault returns 0 for any type missing from the map, so an unlisted type adds no
        // defence instead of failing.
        return DEFENSE.getOrDefault(type, 0);
    }

    public int m_6646_() {
        return 0;
    }

    public SoundEvent m_7344_() {
        return SoundEvents.f_11678_;
    }

    public Ingredient m_6230_() {
        return this.repairIngredient.m_13971_();
    }

    public String m_6082_() {
        // Namespaced with the_keeper:, so this name is resolved under the mod's own namespace
        // rather than the vanilla one.
        return "the_keeper:dirty_clothes";
    }

    public float m_6651_() {
        return 0.0F;
    }

    public float m_6649_() {
        return 0.0F;
    }
}
