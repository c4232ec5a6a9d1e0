// Stand-in for net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

/** The serializer of code-only crafting recipes: the JSON gives just an optional "category" (default misc). */
public class SimpleCraftingRecipeSerializer<T extends CraftingRecipe> implements RecipeSerializer<T> {
    private final Factory<T> constructor;

    public SimpleCraftingRecipeSerializer(Factory<T> constructor) {
        this.constructor = constructor;
    }

    @Override
    public T m_6729_(ResourceLocation id, JsonObject json) {
        String category = json.has("category") ? json.get("category").getAsString() : "misc";
        return constructor.create(id, CraftingBookCategory.byName(category));
    }

    @Override
    public T m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
        return constructor.create(id, buf.m_130066_(CraftingBookCategory.class));
    }

    @Override
    public void m_6178_(FriendlyByteBuf buf, T recipe) {
        buf.m_130068_(recipe.m_245232_());
    }

    /** Makes the recipe from its id and category. */
    @FunctionalInterface
    public interface Factory<T extends CraftingRecipe> {
        T create(ResourceLocation id, CraftingBookCategory category);
    }
}
