/*
 * The food and rarity are set once in the constructor: uncommon, with a food built from 4, 0.3F
 * and the m_38767_ flag, shared by every stack.
 */
package com.evteVo.the_keeper.item.eatsanddrinks;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * A plain food, sold by the Another Witch.
 */
public class AppleOfNightmareItem extends Item {
    public AppleOfNightmareItem() {
        super(new Item.Properties()
                .m_41497_(Rarity.UNCOMMON)
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(4)
                        .m_38758_(0.3F)
                        .m_38767_()
                )
        );
    }
}
