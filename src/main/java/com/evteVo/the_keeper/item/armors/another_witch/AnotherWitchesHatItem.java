package com.evteVo.the_keeper.item.armors.another_witch;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Worn as a helmet or in the curios "head" slot; PotionShareEnchantmentControl checks both.
 */
public class AnotherWitchesHatItem extends ArmorItem implements ICurioItem {
    public AnotherWitchesHatItem() {
        super(AnotherWitchesClothesArmorMaterial.INSTANCE, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1));
    }
}
