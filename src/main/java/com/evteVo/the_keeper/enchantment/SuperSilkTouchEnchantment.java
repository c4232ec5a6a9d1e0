/*
 * Defines an enchantment with VERY_RARE rarity, the DIGGER category and only the MAINHAND slot.
 * m_6586_ returns 1, and m_6591_, m_6594_ and m_6592_ each return true.
 */
package com.evteVo.the_keeper.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SuperSilkTouchEnchantment extends Enchantment {

    //构造，自己是宝藏附魔
    public SuperSilkTouchEnchantment(){
        super(Rarity.VERY_RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    //是宝藏
    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public boolean m_6594_() {
        return true;
    }

    @Override
    public boolean m_6592_() {
        return true;
    }
}
