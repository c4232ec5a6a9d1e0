/*
 * One shared material, POSSESSED_IRON, takes its per-piece numbers from two arrays indexed by the
 * armor type's slot index, while its other values are fixed returns.
 */
package com.evteVo.the_keeper.item.armors;

import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Iron-grade armor, repaired with possessed iron ingots.
 */
public class PossessedIronArmorMaterial implements ArmorMaterial {
    public static final PossessedIronArmorMaterial POSSESSED_IRON = new PossessedIronArmorMaterial();
    /**
     * Read with the slot index: boots, leggings, chestplate, helmet.
     */
    private static final int[] DURABILITY = new int[] {13, 15, 16, 11};
    /**
     * Same slot order as DURABILITY: boots 2, leggings 5, chestplate 6 and helmet 2, 15 for a full
     * set.
     */
    private static final int[] DEFENSE = new int[] {2, 5, 6, 2};

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Each entry is scaled by 15: boots 195, leggings 225, chestplate 240, helmet 165.
        return DURABILITY[type.m_266308_().m_20749_()] * 15;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return DEFENSE[type.m_266308_().m_20749_()];
    }

    @Override
    public int m_6646_() {
        return 9;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11677_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.m_43929_(TheKeeperItems.POSSESSED_IRON_INGOT.get());
    }

    @Override
    public String m_6082_() {
        return "the_keeper:possessed_iron";
    }

    @Override
    public float m_6651_() {
        return 0;
    }

    @Override
    public float m_6649_() {
        return 0;
    }
}
