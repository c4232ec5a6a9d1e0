// Stand-in for net.minecraft.world.item.crafting.Ingredient (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.StandInTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * What a recipe slot accepts: listed items and/or item tags. A stack matches by its item alone (count and tag are
 * not compared); the empty ingredient matches only an empty stack.
 */
public final class Ingredient implements Predicate<ItemStack> {
    /** EMPTY */
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());

    private final List<ItemStack> stacks;
    private final List<TagKey<Item>> tags;

    private Ingredient(List<ItemStack> stacks, List<TagKey<Item>> tags) {
        this.stacks = stacks;
        this.tags = tags;
    }

    /** of(items...) */
    public static Ingredient m_43929_(ItemLike... items) {
        List<ItemStack> stacks = new ArrayList<>();
        for (ItemLike item : items) {
            stacks.add(new ItemStack(item));
        }
        return fromStacks(stacks);
    }

    /** of(stacks...) */
    public static Ingredient m_43927_(ItemStack... stacks) {
        return fromStacks(Arrays.asList(stacks));
    }

    private static Ingredient fromStacks(List<ItemStack> stacks) {
        List<ItemStack> kept = new ArrayList<>();
        for (ItemStack stack : stacks) {
            if (!stack.m_41619_()) {
                kept.add(stack.m_41777_());
            }
        }
        return kept.isEmpty() ? f_43901_ : new Ingredient(List.copyOf(kept), List.of());
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (m_43947_()) {
            return stack.m_41619_();
        }
        for (ItemStack listed : stacks) {
            if (stack.m_150930_(listed.m_41720_())) {
                return true;
            }
        }
        for (TagKey<Item> tag : tags) {
            if (stack.m_204117_(tag)) {
                return true;
            }
        }
        return false;
    }

    /** getItems(): the listed stacks, then one stack per item of each tag */
    public ItemStack[] m_43908_() {
        // This stub builds a new array of new stacks on every call, unlike Minecraft's Ingredient,
        // which builds its item array once, keeps it in a field and returns that same array on
        // later calls.
        List<ItemStack> all = new ArrayList<>();
        for (ItemStack stack : stacks) {
            all.add(stack.m_41777_());
        }
        MappedRegistry<Item> items = BuiltInRegistries.registry(Registries.f_256913_);
        for (TagKey<Item> tag : tags) {
            for (ResourceLocation id : StandInTags.members(tag)) {
                Item item = items.m_7745_(id);
                if (item != null) {
                    all.add(new ItemStack(item));
                }
            }
        }
        return all.toArray(new ItemStack[0]);
    }

    /** isEmpty() */
    public boolean m_43947_() {
        return stacks.isEmpty() && tags.isEmpty();
    }

    /** toNetwork(buf): the item stacks (tags sent as their current items) */
    public void m_43923_(FriendlyByteBuf buf) {
        ItemStack[] items = m_43908_();
        buf.m_130130_(items.length);
        for (ItemStack stack : items) {
            buf.m_130055_(stack);
        }
    }

    /** fromNetwork(buf) */
    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        int size = buf.m_130242_();
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            stacks.add(buf.m_130267_());
        }
        return fromStacks(stacks);
    }

    /**
     * fromJson(json): an object {"item": id} or {"tag": id}, or an array of such objects (other keys are ignored).
     * Throws on a missing value, an unknown item or an empty array.
     */
    public static Ingredient m_43917_(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        }
        List<ItemStack> stacks = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        if (json.isJsonObject()) {
            readValue(json.getAsJsonObject(), stacks, tags);
        } else if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            if (array.isEmpty()) {
                throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            }
            for (JsonElement element : array) {
                if (!element.isJsonObject()) {
                    throw new JsonSyntaxException("Expected item to be object");
                }
                readValue(element.getAsJsonObject(), stacks, tags);
            }
        } else {
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
        return new Ingredient(List.copyOf(stacks), List.copyOf(tags));
    }

    private static void readValue(JsonObject json, List<ItemStack> stacks, List<TagKey<Item>> tags) {
        if (json.has("item") && json.has("tag")) {
            throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
        }
        if (json.has("item")) {
            ResourceLocation id = new ResourceLocation(json.get("item").getAsString());
            Item item = BuiltInRegistries.registry(Registries.f_256913_).m_7745_(id);
            if (item == null) {
                throw new JsonSyntaxException("Unknown item '" + id + "'");
            }
            stacks.add(new ItemStack(item));
        } else if (json.has("tag")) {
            tags.add(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(json.get("tag").getAsString())));
        } else {
            throw new JsonParseException("An ingredient entry needs either a tag or an item");
        }
    }
}
