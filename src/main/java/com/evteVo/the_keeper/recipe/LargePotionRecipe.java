/*
 * Crafting recipe that turns five potions of one type plus one large glass bottle into a large
 * potion of that type. matches counts the two ingredient kinds. It rejects any other item, a
 * second potion type, and the Potions.f_43598_ type. assemble then copies the first potion's type
 * onto a new large potion.
 */
package com.evteVo.the_keeper.recipe;

import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.evteVo.the_keeper.regi.TheKeeperRecipes;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/**
 * 自定义配方类
 * 将五瓶同种药水与一个大玻璃瓶合成为大药水
 */
public class LargePotionRecipe extends CustomRecipe {

    public LargePotionRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }

    /**
     * 判定方法：检查5瓶药水和一个大玻璃瓶
     * 其中要求5瓶同种类型的药水，不允许有空药水
     * 通过返回true
     */
    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        // Stays null until the first potion is seen. Every later potion is compared against that
        // one.
        Potion foundPotion = null;
        int potionCount = 0;
        int bottleCount = 0;

        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_41619_()) continue;

            if (stack.m_150930_(Items.f_42589_)) {
                Potion potion = PotionUtils.m_43579_(stack);
                if (potion == Potions.f_43598_) return false;
                if (foundPotion == null) {
                    foundPotion = potion;
                } else if (foundPotion != potion) {
                    return false;
                }
                potionCount++;
            } else if (stack.m_150930_(TheKeeperItems.LARGE_GLASS_BOTTLE.get())) {
                bottleCount++;
            } else {
                return false;
            }
        }

        // Exact counts: five potions and one bottle match, while four and one, or five and two, do
        // not. The size check below (at least 6 slots) keeps this recipe out of the 2x2 grid of 4
        // slots.
        return potionCount == 5 && bottleCount == 1;
    }

    /**
     * 配方制作结果生成
     * 取合成栏中第一瓶药水的类型写入大药水，无药水时为空药水类型
     */
    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registryAccess) {
        // This default applies only when no potion is present. After a successful match at least
        // one potion exists, so the loop always replaces it.
        Potion foundPotion = Potions.f_43598_;

        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_150930_(Items.f_42589_)) {
                foundPotion = PotionUtils.m_43579_(stack);
                break;
            }
        }

        ItemStack result = new ItemStack(TheKeeperItems.LARGE_POTION.get());
        // The type is written onto a new stack. Other data on the input potions is not carried
        // over.
        PotionUtils.m_43549_(result, foundPotion);
        return result;
    }

    @Override public boolean m_8004_(int width, int height) { return width * height >= 6; }
    @Override public RecipeSerializer<?> m_7707_() { return TheKeeperRecipes.LARGE_POTION.get(); }
}
