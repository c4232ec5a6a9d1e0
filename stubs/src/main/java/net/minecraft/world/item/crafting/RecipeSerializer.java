// Stand-in for net.minecraft.world.item.crafting.RecipeSerializer (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

/** Reads a recipe from its JSON file and moves it over the network. */
public interface RecipeSerializer<T extends Recipe<?>> {
    RecipeSerializer<ShapedRecipe> SHAPED_RECIPE = register("crafting_shaped", new ShapedRecipe.Serializer());
    RecipeSerializer<ShapelessRecipe> SHAPELESS_RECIPE = register("crafting_shapeless", new ShapelessRecipe.Serializer());

    /** fromJson(id, json) */
    T m_6729_(ResourceLocation id, JsonObject json);

    /** fromNetwork(id, buf) */
    @Nullable
    T m_8005_(ResourceLocation id, FriendlyByteBuf buf);

    /** toNetwork(buf, recipe) */
    void m_6178_(FriendlyByteBuf buf, T recipe);

    private static <S extends RecipeSerializer<?>> S register(String name, S serializer) {
        BuiltInRegistries.registry(Registries.f_256764_).register(new ResourceLocation(name), serializer);
        return serializer;
    }
}
