// Stand-in for net.minecraft.world.item.crafting.ShapedRecipe (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.crafting;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A crafting recipe with a pattern: the ingredients must sit in the pattern's shape (mirrored shapes also match). */
public class ShapedRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    private final String group;
    private final CraftingBookCategory category;
    private final int width;
    private final int height;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;

    public ShapedRecipe(ResourceLocation id, String group, CraftingBookCategory category, int width, int height,
                        NonNullList<Ingredient> ingredients, ItemStack result) {
        this.id = id;
        this.group = group;
        this.category = category;
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.result = result;
    }

    /**
     * itemStackFromJson(json): {"item": id, "count": n (default 1), "nbt": object or SNBT text (Forge)}.
     * Throws on an unknown item.
     */
    public static ItemStack m_151274_(JsonObject json) {
        // Minecraft also rejects minecraft:air as a result item, but this stub has no such check.
        ResourceLocation itemId = new ResourceLocation(json.get("item").getAsString());
        Item item = BuiltInRegistries.registry(Registries.f_256913_).m_7745_(itemId);
        if (item == null) {
            throw new JsonSyntaxException("Unknown item '" + itemId + "'");
        }
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        if (count < 1) {
            throw new JsonSyntaxException("Invalid output count: " + count);
        }
        ItemStack stack = new ItemStack(item, count);
        if (json.has("nbt")) {
            JsonElement nbt = json.get("nbt");
            stack.m_41751_(TagParser.m_129359_(nbt.isJsonPrimitive() ? nbt.getAsString() : nbt.toString()));
        }
        return stack;
    }

    @Override
    public boolean m_5818_(CraftingContainer grid, Level level) {
        for (int x = 0; x <= grid.m_39346_() - width; x++) {
            for (int y = 0; y <= grid.m_39347_() - height; y++) {
                if (matchesAt(grid, x, y, true) || matchesAt(grid, x, y, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(CraftingContainer grid, int left, int top, boolean mirrored) {
        for (int gx = 0; gx < grid.m_39346_(); gx++) {
            for (int gy = 0; gy < grid.m_39347_(); gy++) {
                int px = gx - left;
                int py = gy - top;
                Ingredient expected = Ingredient.f_43901_;
                if (px >= 0 && py >= 0 && px < width && py < height) {
                    expected = ingredients.get(mirrored ? width - px - 1 + py * width : px + py * width);
                }
                if (!expected.test(grid.m_8020_(gx + gy * grid.m_39346_()))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(CraftingContainer grid, RegistryAccess registryAccess) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int gridWidth, int gridHeight) {
        return gridWidth >= width && gridHeight >= height;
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
        return RecipeSerializer.SHAPED_RECIPE;
    }

    @Override
    public CraftingBookCategory m_245232_() {
        return category;
    }

    /** "minecraft:crafting_shaped": {"pattern": [rows], "key": {char: ingredient}, "result": stack, "category", "group"} */
    public static class Serializer implements RecipeSerializer<ShapedRecipe> {
        @Override
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            Map<Character, Ingredient> key = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("key").entrySet()) {
                if (entry.getKey().length() != 1 || " ".equals(entry.getKey())) {
                    throw new JsonSyntaxException("Invalid key entry: '" + entry.getKey() + "'");
                }
                key.put(entry.getKey().charAt(0), Ingredient.m_43917_(entry.getValue()));
            }
            // Minecraft throws on an empty pattern, on more than three rows or columns, and on key
            // symbols the pattern never uses, and it trims blank outer rows and columns before
            // storing the pattern. This stub does none of these, so a pattern such as ["# ", "  "]
            // keeps width 2 and height 2 here, where Minecraft would shrink it to 1 by 1.
            JsonArray pattern = json.getAsJsonArray("pattern");
            int height = pattern.size();
            int width = height == 0 ? 0 : pattern.get(0).getAsString().length();
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
            for (int y = 0; y < height; y++) {
                String row = pattern.get(y).getAsString();
                if (row.length() != width) {
                    throw new JsonSyntaxException("Invalid pattern: each row must be the same width");
                }
                for (int x = 0; x < width; x++) {
                    char symbol = row.charAt(x);
                    if (symbol == ' ') {
                        continue;
                    }
                    Ingredient ingredient = key.get(symbol);
                    if (ingredient == null) {
                        throw new JsonSyntaxException("Pattern references symbol '" + symbol + "' but it's not defined in the key");
                    }
                    ingredients.set(x + y * width, ingredient);
                }
            }
            String group = json.has("group") ? json.get("group").getAsString() : "";
            String category = json.has("category") ? json.get("category").getAsString() : "misc";
            return new ShapedRecipe(id, group, CraftingBookCategory.byName(category), width, height, ingredients,
                    m_151274_(json.getAsJsonObject("result")));
        }

        @Override
        public ShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            int width = buf.m_130242_();
            int height = buf.m_130242_();
            String group = buf.m_130277_();
            CraftingBookCategory category = buf.m_130066_(CraftingBookCategory.class);
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
            for (int i = 0; i < ingredients.size(); i++) {
                ingredients.set(i, Ingredient.m_43940_(buf));
            }
            return new ShapedRecipe(id, group, category, width, height, ingredients, buf.m_130267_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ShapedRecipe recipe) {
            buf.m_130130_(recipe.width);
            buf.m_130130_(recipe.height);
            buf.m_130070_(recipe.group);
            buf.m_130068_(recipe.category);
            for (Ingredient ingredient : recipe.ingredients) {
                ingredient.m_43923_(buf);
            }
            buf.m_130055_(recipe.result);
        }
    }
}
