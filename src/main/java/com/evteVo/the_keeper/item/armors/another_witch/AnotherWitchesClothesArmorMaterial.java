/*
 * Armour material for the witch clothes set, exposed through the single shared INSTANCE.
 * Durability and defence are read from parallel four-entry arrays, using the index reported by the
 * armour type's equipment slot. The enchantment value is 18, and toughness and knockback are zero.
 */
package com.evteVo.the_keeper.item.armors.another_witch;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public class AnotherWitchesClothesArmorMaterial implements ArmorMaterial {
    public static final AnotherWitchesClothesArmorMaterial INSTANCE = new AnotherWitchesClothesArmorMaterial();
    private static final int[] DURABILITY = new int[] {13, 15, 16, 11}; // 부츠,각반,가슴갑,헬멧
    private static final int[] DEFENSE = new int[]{1, 2, 3, 2};

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Multiplies the array entry by 25; for example 16 * 25 = 400 and 11 * 25 = 275, which are
        // the ends of the range noted here.
        return DURABILITY[type.m_266308_().m_20749_()] * 25; // 275 ~ 400
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // Uses the same slot index as the durability lookup, so the two arrays must keep their
        // entries in the same order.
        return DEFENSE[type.m_266308_().m_20749_()];
    }

    @Override
    public int m_6646_() {
        return 18;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11678_;
    }

    @Override
    public Ingredient m_6230_() {
        // A new Ingredient is built on each call from the single item Items.f_41938_.
        return Ingredient.m_43929_(Items.f_41938_);
    }

    @Override
    public String m_6082_() {
        return "the_keeper:another_witch_hat";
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
