// Stand-in part of JEI (mezz.jei): runs a mod's @JeiPlugin the way JEI does and keeps what it registered.
package mezz.jei.standin;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.ISubtypeRegistration;
import mezz.jei.api.runtime.IIngredientManager;
import mezz.jei.api.runtime.IJeiRuntime;
import mezz.jei.api.runtime.IRecipesGui;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * One JEI run: the plugin's registerItemSubtypes, registerCategories, registerRecipes, registerRecipeCatalysts and
 * onRuntimeAvailable are called in that order with recording registrations; the runtime records the recipe types
 * shown and the ingredients added.
 */
public class JeiStandIn implements ISubtypeRegistration, IRecipeCategoryRegistration, IRecipeRegistration,
        IRecipeCatalystRegistration, IJeiRuntime, IRecipesGui, IIngredientManager {
    /**
     * The recipe screen always lays out with this empty focus group, whereas JEI passes the
     * ingredients the user looked up, so categories that vary their layout by focus are only
     * tested without one.
     */
    private static final IFocusGroup NO_FOCUS = new IFocusGroup() {
    };

    private final StandInGuiHelper helpers = new StandInGuiHelper();
    private final Set<Item> nbtSubtypes = new LinkedHashSet<>();
    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    private final List<List<RecipeType<?>>> shownTypes = new ArrayList<>();
    private final Map<IIngredientType<?>, List<Object>> runtimeIngredients = new LinkedHashMap<>();

    private JeiStandIn(IModPlugin plugin) {
    }

    /** Makes the plugin (which must be marked @JeiPlugin and have a no-argument constructor) and runs it. */
    public static JeiStandIn run(Class<?> pluginClass) {
        // JEI finds plugins itself by scanning for this annotation; here the caller names the one
        // class to run.
        if (!pluginClass.isAnnotationPresent(JeiPlugin.class)) {
            throw new IllegalArgumentException(pluginClass + " is not marked @JeiPlugin");
        }
        IModPlugin plugin;
        try {
            plugin = (IModPlugin) pluginClass.getDeclaredConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException e) {
            throw new IllegalStateException("Cannot make JEI plugin " + pluginClass, e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("JEI plugin constructor failed: " + pluginClass, e.getCause());
        }
        JeiStandIn jei = new JeiStandIn(plugin);
        // JEI also calls further plugin hooks between these steps, such as ingredient,
        // transfer-handler and GUI-handler registration, and runs each step for every plugin
        // before the next; here a single plugin runs straight through the five shown.
        plugin.registerItemSubtypes(jei);
        plugin.registerCategories(jei);
        plugin.registerRecipes(jei);
        plugin.registerRecipeCatalysts(jei);
        plugin.onRuntimeAvailable(jei);
        return jei;
    }

    // --- registrations ---

    @Override
    public void useNbtForSubtypes(Item... items) {
        Collections.addAll(nbtSubtypes, items);
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            if (categories.containsKey(category.getRecipeType())) {
                throw new IllegalArgumentException("Duplicate recipe category " + category.getRecipeType());
            }
            categories.put(category.getRecipeType(), category);
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return helpers;
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
        recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(added);
    }

    @Override
    public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> type : recipeTypes) {
            catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(ingredient);
        }
    }

    // --- runtime ---

    @Override
    public IRecipesGui getRecipesGui() {
        return this;
    }

    @Override
    public IIngredientManager getIngredientManager() {
        return this;
    }

    @Override
    public void showTypes(List<RecipeType<?>> recipeTypes) {
        // Unlike JEI, nothing opens; the call only stores a copy of the list for shownTypes to
        // return.
        shownTypes.add(List.copyOf(recipeTypes));
    }

    @Override
    public <V> void addIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> ingredients) {
        // JEI would add these to its ingredient list; here they are only recorded per type.
        runtimeIngredients.computeIfAbsent(ingredientType, type -> new ArrayList<>()).addAll(ingredients);
    }

    // --- read access ---

    public Set<Item> nbtSubtypes() {
        return Collections.unmodifiableSet(nbtSubtypes);
    }

    public Map<RecipeType<?>, IRecipeCategory<?>> categories() {
        return Collections.unmodifiableMap(categories);
    }

    /** The recipes added for a type (empty when none). */
    @SuppressWarnings("unchecked")
    public <T> List<T> recipes(RecipeType<T> type) {
        return (List<T>) Collections.unmodifiableList(recipes.getOrDefault(type, List.of()));
    }

    /** The catalysts of a type (empty when none). */
    public List<ItemStack> catalysts(RecipeType<?> type) {
        return Collections.unmodifiableList(catalysts.getOrDefault(type, List.of()));
    }

    /** Each showTypes call, in order. */
    public List<List<RecipeType<?>>> shownTypes() {
        return Collections.unmodifiableList(shownTypes);
    }

    /** The ingredients added at runtime for a type (empty when none). */
    @SuppressWarnings("unchecked")
    public <V> List<V> runtimeIngredients(IIngredientType<V> type) {
        return (List<V>) Collections.unmodifiableList(runtimeIngredients.getOrDefault(type, List.of()));
    }

    /** Lays out one recipe with its category, as the recipe screen does, and returns the recorded slots. */
    @SuppressWarnings("unchecked")
    public <T> RecordingLayoutBuilder layout(RecipeType<T> type, T recipe) {
        IRecipeCategory<T> category = (IRecipeCategory<T>) categories.get(type);
        if (category == null) {
            throw new IllegalArgumentException("No category for " + type);
        }
        RecordingLayoutBuilder builder = new RecordingLayoutBuilder();
        category.setRecipe(builder, recipe, NO_FOCUS);
        return builder;
    }
}
