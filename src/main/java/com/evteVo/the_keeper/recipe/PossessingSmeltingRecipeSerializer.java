/*
 * Builds PossessingSmeltingRecipe objects from recipe JSON and copies them through a
 * FriendlyByteBuf. The JSON path looks up the result item id in the Forge item registry and fills
 * in defaults for optional keys. The buffer methods write and read the same five values in one
 * fixed order: ingredient, result, cooking time, experience and the drying flag, so the two
 * methods must change together.
 */
package com.evteVo.the_keeper.recipe;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

public class PossessingSmeltingRecipeSerializer implements RecipeSerializer<PossessingSmeltingRecipe> {

    @Override
    public PossessingSmeltingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pJson) {
        // 1. 材料(ingredient) の解析
        Ingredient ingredient = Ingredient.m_43917_(pJson.get("ingredient"));

        // 2. 結果アイテム(result) の解析
        String resultString = GsonHelper.m_13906_(pJson, "result");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(resultString));
        // An id that is not in the item registry gives null here, and that is turned into a
        // JsonSyntaxException naming the id, so parsing stops with the bad id in the message.
        if (item == null) {
            throw new JsonSyntaxException("Unknown item '" + resultString + "'");
        }
        ItemStack result = new ItemStack(item);
        // A missing cookingtime falls back to 200 and a missing experience to 0.0; the result
        // count is always 1, since only the item id is read.
        int cookingtime = pJson.has("cookingtime") ? pJson.get("cookingtime").getAsInt() : 200;
        float experience = pJson.has("experience") ? pJson.get("experience").getAsFloat() : 0.0f;
        boolean isDrying = GsonHelper.m_13855_(pJson, "drying", false);

        return new PossessingSmeltingRecipe(pRecipeId, ingredient, result, cookingtime, experience, isDrying);
    }

    @Override
    public @Nullable PossessingSmeltingRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
        // Reads in exactly the order m_6178_ writes: ingredient, result stack, int, float,
        // boolean. Changing one side without the other shifts every later field.
        Ingredient ingredient = Ingredient.m_43940_(pBuffer);
        ItemStack result = pBuffer.m_130267_();
        int cookingtime = pBuffer.readInt();
        float experience = pBuffer.readFloat();
        boolean isDrying = pBuffer.readBoolean();

        return new PossessingSmeltingRecipe(pRecipeId, ingredient, result, cookingtime, experience, isDrying);
    }

    @Override
    public void m_6178_(FriendlyByteBuf pBuffer, PossessingSmeltingRecipe pRecipe) {
        pRecipe.getIngredient().m_43923_(pBuffer);
        // The result sent is whatever m_8043_ returns when called with a null argument.
        pBuffer.m_130055_(pRecipe.m_8043_(null));
        pBuffer.writeInt(pRecipe.getCookingTime());
        pBuffer.writeFloat(pRecipe.getExperience());
        pBuffer.writeBoolean(pRecipe.isDrying());
    }
}
