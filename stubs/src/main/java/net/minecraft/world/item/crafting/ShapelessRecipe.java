// Stand-in for net.minecraft.world.item.crafting.ShapelessRecipe (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A crafting recipe without a shape: each ingredient must be met by exactly one stack of the grid, and nothing else may lie there. */
public class ShapelessRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    private final String group;
    private final CraftingBookCategory category;
    private final ItemStack result;
    private final NonNullList<Ingredient> ingredients;

    public ShapelessRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack result,
                           NonNullList<Ingredient> ingredients) {
        this.id = id;
        this.group = group;
        this.category = category;
        this.result = result;
        this.ingredients = ingredients;
    }

    @Override
    public boolean m_5818_(CraftingContainer grid, Level level) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < grid.m_6643_(); i++) {
            ItemStack stack = grid.m_8020_(i);
            if (!stack.m_41619_()) {
                stacks.add(stack);
            }
        }
        if (stacks.size() != ingredients.size()) {
            return false;
        }
        int[] stackOfIngredient = new int[ingredients.size()];
        Arrays.fill(stackOfIngredient, -1);
        for (int s = 0; s < stacks.size(); s++) {
            if (!assign(s, stacks, stackOfIngredient, new boolean[ingredients.size()])) {
                return false;
            }
        }
        return true;
    }

    /** Augmenting-path matching of stacks to ingredients. */
    private boolean assign(int s, List<ItemStack> stacks, int[] stackOfIngredient, boolean[] visited) {
        for (int i = 0; i < ingredients.size(); i++) {
            if (visited[i] || !ingredients.get(i).test(stacks.get(s))) {
                continue;
            }
            visited[i] = true;
            if (stackOfIngredient[i] < 0 || assign(stackOfIngredient[i], stacks, stackOfIngredient, visited)) {
                stackOfIngredient[i] = s;
                return true;
            }
        }
        return false;
    }

    @Override
    public ItemStack m_5874_(CraftingContainer grid, RegistryAccess registryAccess) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return width * height >= ingredients.size();
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return ingredients;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.SHAPELESS_RECIPE;
    }

    @Override
    public CraftingBookCategory m_245232_() {
        return category;
    }

    /** "minecraft:crafting_shapeless": {"ingredients": [ingredient...], "result": stack, "category", "group"} */
    public static class Serializer implements RecipeSerializer<ShapelessRecipe> {
        @Override
        public ShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            for (JsonElement element : json.getAsJsonArray("ingredients")) {
                Ingredient ingredient = Ingredient.m_43917_(element);
                if (!ingredient.m_43947_()) {
                    ingredients.add(ingredient);
                }
            }
            // Minecraft also throws when there are more ingredients than the nine cells of a 3x3
            // grid. This stub sets no upper limit, so a 10-ingredient recipe loads here and then
            // fails m_8004_ for a 3x3 grid, because 3 * 3 = 9 < 10.
            if (ingredients.isEmpty()) {
                throw new JsonParseException("No ingredients for shapeless recipe");
            }
            String group = json.has("group") ? json.get("group").getAsString() : "";
            String category = json.has("category") ? json.get("category").getAsString() : "misc";
            return new ShapelessRecipe(id, group, CraftingBookCategory.byName(category),
                    ShapedRecipe.m_151274_(json.getAsJsonObject("result")), ingredients);
        }

        @Override
        public ShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            String group = buf.m_130277_();
            CraftingBookCategory category = buf.m_130066_(CraftingBookCategory.class);
            int size = buf.m_130242_();
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            for (int i = 0; i < size; i++) {
                ingredients.add(Ingredient.m_43940_(buf));
            }
            return new ShapelessRecipe(id, group, category, buf.m_130267_(), ingredients);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ShapelessRecipe recipe) {
            buf.m_130070_(recipe.group);
            buf.m_130068_(recipe.category);
            buf.m_130130_(recipe.ingredients.size());
            for (Ingredient ingredient : recipe.ingredients) {
                ingredient.m_43923_(buf);
            }
            buf.m_130055_(recipe.result);
        }
    }
}
