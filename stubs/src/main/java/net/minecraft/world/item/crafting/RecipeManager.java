// Stand-in for net.minecraft.world.item.crafting.RecipeManager (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The loaded recipes, kept by type and by id in the order they were added. */
public class RecipeManager {
    private final Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> recipes = new LinkedHashMap<>();
    private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

    /** Stand-in: adds (or replaces, by id) a recipe. */
    public void add(Recipe<?> recipe) {
        Recipe<?> old = byName.put(recipe.m_6423_(), recipe);
        if (old != null) {
            recipes.get(old.m_6671_()).remove(old.m_6423_());
        }
        recipes.computeIfAbsent(recipe.m_6671_(), type -> new LinkedHashMap<>()).put(recipe.m_6423_(), recipe);
    }

    /** getRecipeFor(type, container, level): the first recipe of the type that matches */
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        for (T recipe : m_44013_(type)) {
            if (recipe.m_5818_(container, level)) {
                return Optional.of(recipe);
            }
        }
        return Optional.empty();
    }

    /** getAllRecipesFor(type) */
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        Map<ResourceLocation, Recipe<?>> ofType = recipes.getOrDefault(type, Collections.emptyMap());
        List<T> list = new ArrayList<>();
        for (Recipe<?> recipe : ofType.values()) {
            list.add((T) recipe);
        }
        return list;
    }

    /**
     * getRemainingItemsFor(type, container, level): what the matching recipe leaves in each slot; without a match,
     * the container's stacks as they are.
     */
    public <C extends Container, T extends Recipe<C>> NonNullList<ItemStack> getRemainingItemsFor(RecipeType<T> type, C container, Level level) {
        Optional<T> recipe = m_44015_(type, container, level);
        if (recipe.isPresent()) {
            return recipe.get().m_7457_(container);
        }
        NonNullList<ItemStack> stacks = NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < stacks.size(); i++) {
            stacks.set(i, container.m_8020_(i));
        }
        return stacks;
    }

    /** byKey(id) */
    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
        return Optional.ofNullable(byName.get(id));
    }

    /** getRecipes(): all recipes */
    public Collection<Recipe<?>> getRecipes() {
        return Collections.unmodifiableCollection(byName.values());
    }
}
