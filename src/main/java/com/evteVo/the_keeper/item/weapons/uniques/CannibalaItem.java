/*
 * Defines a sword on a built-in anonymous tier with a chance-based extra in m_7579_. Each call
 * rolls a number, may call m_5634_(3) on the attacker, and then always runs the SwordItem
 * behaviour.
 */
package com.evteVo.the_keeper.item.weapons.uniques;

import java.util.Random;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CannibalaItem extends SwordItem {

    public CannibalaItem() {
        super(

                new Tier() {
                    @Override public int m_6609_() { return 0; }
                    @Override public float m_6624_() { return 6F; }
                    @Override public float m_6631_() { return 4F; }
                    @Override public int m_6604_() { return 2; }
                    @Override public int m_6601_() { return 18; }
                    @Override public Ingredient m_6282_() { return null; }
                }
                , 5, -2.4F, new Properties());
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // A new Random is built on each call; nextInt(10)+1 gives 1 to 10 and rolls 6 to 10 pass,
        // so five of ten outcomes trigger. A roll of 6 calls m_5634_(3), and a roll of 5 does not.
        Random rand = new Random();
            int roll = rand.nextInt(10) + 1;

            if (roll >= 6) {
                attacker.m_5634_(3);
            }
        return super.m_7579_(stack, target, attacker);
    }
}
