/*
 * Turns possessing-stand recipe JSON into PossessingStandRecipe objects and copies them through a
 * FriendlyByteBuf. Both read paths start from a three-entry list filled with
 * RecipeIngredient.EMPTY and replace entries in place, so a recipe always carries exactly three
 * extra ingredients. The write method sends the base, then for each ingredient its Ingredient,
 * required NBT, a presence flag and an optional enchantment id, and finally the result NBT. The
 * buffer read method consumes that same sequence for exactly three entries.
 */
package com.evteVo.the_keeper.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class PossessingStandRecipeSerializer implements RecipeSerializer<PossessingStandRecipe> {

    @Override
    public PossessingStandRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pJson) {
        Ingredient base = Ingredient.m_43917_(pJson.get("base"));
        
        // Pre-filled so that a missing or short ingredients array leaves the remaining positions
        // as EMPTY.
        NonNullList<RecipeIngredient> ingredients = NonNullList.m_122780_(3, RecipeIngredient.EMPTY);
        if (pJson.has("ingredients")) {
            JsonArray ingredientsArray = pJson.getAsJsonArray("ingredients");
            // Entries past the third are ignored. For example, an array of five fills list
            // positions 0 to 2 and drops the other two.
            for (int i = 0; i < Math.min(3, ingredientsArray.size()); i++) {
                JsonObject ingObj = ingredientsArray.get(i).getAsJsonObject();
                // The same JSON object is parsed as an Ingredient and is also read for its extra
                // nbt and enchantment keys.
                Ingredient ing = Ingredient.m_43917_(ingObj);
                
                CompoundTag nbt = new CompoundTag();
                if (ingObj.has("nbt")) {
                    // Any parse failure is rethrown with the recipe id attached, so the broken
                    // recipe can be found.
                    try {
                        nbt = TagParser.m_129359_(ingObj.get("nbt").toString());
                    } catch (Exception e) {
                        throw new RuntimeException("Invalid ingredient nbt in recipe: " + pRecipeId, e);
                    }
                }
                
                ResourceLocation enchantment = null;
                if (ingObj.has("enchantment")) {
                    String enchStr = ingObj.get("enchantment").getAsString();
                    // The enchantment is kept as an id only; nothing here checks that it names a
                    // registered enchantment.
                    enchantment = new ResourceLocation(enchStr);
                }
                
                ingredients.set(i, new RecipeIngredient(ing, nbt, enchantment));
            }
        }
        
        CompoundTag resultNbt = new CompoundTag();
        // Without result_nbt the result tag is empty, so assembling gives the base item with count
        // 1 and no added tag values.
        if (pJson.has("result_nbt")) {
            try {
                resultNbt = TagParser.m_129359_(pJson.get("result_nbt").toString());
            } catch (Exception e) {
                throw new RuntimeException("Invalid result_nbt in recipe: " + pRecipeId, e);
            }
        }
        
        return new PossessingStandRecipe(pRecipeId, base, ingredients, resultNbt);
    }

    @Override
    public PossessingStandRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
        Ingredient base = Ingredient.m_43940_(pBuffer);
        NonNullList<RecipeIngredient> ingredients = NonNullList.m_122780_(3, RecipeIngredient.EMPTY);
        // Always reads three groups, because m_6178_ writes one group per list entry and the JSON
        // path always builds three entries.
        for (int i = 0; i < 3; i++) {
            Ingredient ing = Ingredient.m_43940_(pBuffer);
            CompoundTag nbt = pBuffer.m_130260_();
            // A null tag from the buffer is replaced with an empty one, which keeps requiredNbt
            // non-null for RecipeIngredient.test.
            if (nbt == null) nbt = new CompoundTag();
            
            ResourceLocation enchantment = null;
            // The flag written before the id says whether an enchantment id follows.
            if (pBuffer.readBoolean()) {
                enchantment = pBuffer.m_130281_();
            }
            
            ingredients.set(i, new RecipeIngredient(ing, nbt, enchantment));
        }
        CompoundTag resultNbt = pBuffer.m_130260_();
        if (resultNbt == null) resultNbt = new CompoundTag();
        return new PossessingStandRecipe(pRecipeId, base, ingredients, resultNbt);
    }

    @Override
    public void m_6178_(FriendlyByteBuf pBuffer, PossessingStandRecipe pRecipe) {
        pRecipe.base().m_43923_(pBuffer);
        for (RecipeIngredient ingredient : pRecipe.ingredientsForSerializer()) {
            ingredient.getIngredient().m_43923_(pBuffer);
            pBuffer.m_130079_(ingredient.getRequiredNbt());
            // The boolean marks whether an id follows, since a null enchantment cannot be written
            // as an id.
            if (ingredient.getRequiredEnchantment() != null) {
                pBuffer.writeBoolean(true);
                pBuffer.m_130085_(ingredient.getRequiredEnchantment());
            } else {
                pBuffer.writeBoolean(false);
            }
        }
        pBuffer.m_130079_(pRecipe.getResultNbt());
    }
}
