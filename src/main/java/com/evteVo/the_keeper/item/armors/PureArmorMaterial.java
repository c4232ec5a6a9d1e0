/*
 * One shared PURE instance looks up its per-piece numbers in two arrays by the armor type's slot
 * index; the rest are fixed returns, with m_6651_ at 3.0F.
 */
package com.evteVo.the_keeper.item.armors;

import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Above diamond, as PureTier sorts after netherite; repaired with pure ingots.
 */
public class PureArmorMaterial implements ArmorMaterial {
    public static final PureArmorMaterial PURE = new PureArmorMaterial();
    /**
     * Read with the slot index: boots, leggings, chestplate, helmet.
     */
    private static final int[] DURABILITY = new int[] {13, 15, 16, 11};
    /**
     * Same slot order as DURABILITY: boots 3, leggings 6, chestplate 8 and helmet 3, 20 for a full
     * set.
     */
    private static final int[] DEFENSE = new int[] {3, 6, 8, 3};

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // The same base array as possessed iron, scaled by 37: boots 481, leggings 555, chestplate
        // 592, helmet 407.
        return DURABILITY[type.m_266308_().m_20749_()] * 37;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return DEFENSE[type.m_266308_().m_20749_()];
    }

    @Override
    public int m_6646_() {
        return 10;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11673_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.m_43929_(TheKeeperItems.PURE_INGOT.get());
    }

    @Override
    public String m_6082_() {
        return "the_keeper:pure";
    }

    @Override
    public float m_6651_() {
        return 3.0F;
    }

    @Override
    public float m_6649_() {
        return 0;
    }
}
