/*
 * Reads and writes ashes copy recipes from data-pack JSON and over the network. The JSON holds an
 * "input" object that can also carry a "count", and "template" and "result" item objects whose tag
 * data is kept.
 */
package com.evteVo.the_keeper.recipe;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;

public class AshesCopyRecipeSerializer implements RecipeSerializer<AshesCopyRecipe> {
    @Override
    public AshesCopyRecipe m_6729_(ResourceLocation id, JsonObject json) {
        // 1. 解析执素中枢 (Input)
        JsonObject inputObj = json.getAsJsonObject("input");
        Ingredient input = Ingredient.m_43917_(inputObj);
        
        // 解析数量（如果没写，默认需要 1 个）
        int count = inputObj.has("count") ? inputObj.get("count").getAsInt() : 1;
        
        // 2. 解析媒介 (Template) -> 使用 m_151274_ 保持 NBT
        ItemStack template = ShapedRecipe.m_151274_(json.getAsJsonObject("template"));
        
        // 3. 解析产物 (Result)
        ItemStack result = ShapedRecipe.m_151274_(json.getAsJsonObject("result"));

        return new AshesCopyRecipe(id, input, count, template, result);
    }

    @Override
    public AshesCopyRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
        // Fields are read in the same order m_6178_ writes them: ingredient, count, template,
        // result. Changing one side without the other misreads every field after the change.
        Ingredient input = Ingredient.m_43940_(buf);
        int count = buf.m_130242_(); // 读取数量
        ItemStack template = buf.m_130267_();
        ItemStack result = buf.m_130267_();
        return new AshesCopyRecipe(id, input, count, template, result);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buf, AshesCopyRecipe recipe) {
        recipe.getInput().m_43923_(buf);
        // Written as a variable-length int to match the read in m_8005_.
        buf.m_130130_(recipe.getInputCount()); // 写出数量
        buf.m_130055_(recipe.getTemplate());
        buf.m_130055_(recipe.getOutput());
    }
}
