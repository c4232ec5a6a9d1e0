/*
 * Wraps an Ingredient with an optional required NBT subset and an optional required enchantment
 * id, for the extra slots of PossessingStandRecipe. test applies the three checks in order and
 * fails on the first miss. getJeiStack builds a single display stack from the same fields. EMPTY,
 * built from Ingredient.f_43901_, an empty tag and no enchantment, is the value both serializers
 * use to fill unused slots.
 */
package com.evteVo.the_keeper.recipe;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeIngredient {
    private final Ingredient ingredient;
    private final CompoundTag requiredNbt;
    private final ResourceLocation requiredEnchantment;

    public RecipeIngredient(Ingredient ingredient, CompoundTag requiredNbt, @Nullable ResourceLocation requiredEnchantment) {
        this.ingredient = ingredient;
        this.requiredNbt = requiredNbt;
        this.requiredEnchantment = requiredEnchantment;
    }

    public boolean test(ItemStack stack) {
        // The item check comes first; the NBT and enchantment requirements only narrow an item
        // that already matches.
        if (!ingredient.test(stack)) return false;
        
        // An empty required tag skips the NBT check. Otherwise, a stack with no tag at all fails
        // immediately.
        if (!requiredNbt.m_128456_()) {
            CompoundTag stackTag = stack.m_41783_();
            if (stackTag == null) return false;
            
            if (!NbtUtils.m_129235_(requiredNbt, stackTag, true)) {
                return false;
            }
        }
        
        if (requiredEnchantment != null) {
            // When an enchantment is required, the stack must also be Items.f_42690_, whatever the
            // ingredient itself allows.
            if (!stack.m_150930_(Items.f_42690_)) {
                return false;
            }
            Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);
            boolean found = false;
            // Only the enchantment's registry key is compared, so any level satisfies the
            // requirement.
            for (Enchantment ench : enchantments.keySet()) {
                ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(ench);
                if (requiredEnchantment.equals(id)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        
        return true;
    }

    public Ingredient getIngredient() {
        return ingredient;
    }

    public CompoundTag getRequiredNbt() {
        return requiredNbt;
    }

    public static final RecipeIngredient EMPTY = new RecipeIngredient(Ingredient.f_43901_, new CompoundTag(), null);

    public ResourceLocation getRequiredEnchantment() {
        return requiredEnchantment;
    }

    public ItemStack getJeiStack() {
        // A required enchantment takes precedence. If its id is registered, the display is an
        // enchanted book at level 1; if not, the code falls through to the ingredient's items.
        if (requiredEnchantment != null) {
            Enchantment ench = ForgeRegistries.ENCHANTMENTS.getValue(requiredEnchantment);
            if (ench != null) {
                return EnchantedBookItem.m_41161_(new EnchantmentInstance(ench, 1));
            }
        }
        
        // Shows the first item the ingredient offers, with the required NBT merged onto it. If the
        // ingredient lists no items, it returns ItemStack.f_41583_ instead.
        ItemStack[] stacks = ingredient.m_43908_();
        if (stacks.length > 0) {
            ItemStack stack = stacks[0].m_41777_();
            if (!requiredNbt.m_128456_()) {
                stack.m_41784_().m_128391_(requiredNbt.m_6426_());
            }
            return stack;
        }
        return ItemStack.f_41583_;
    }
}
