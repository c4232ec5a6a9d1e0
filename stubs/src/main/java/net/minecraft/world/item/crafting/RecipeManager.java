// Stand-in for net.minecraft.world.item.crafting.RecipeManager (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.crafting;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The loaded recipes, kept by type and by id in the order they were added. */
public class RecipeManager {
    private final Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> recipes = new LinkedHashMap<>();
    private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

    /** Pattern of a recipe file: data/<ns>/recipes/<path>.json */
    private static final java.util.regex.Pattern RECIPE_FILE = java.util.regex.Pattern.compile("data/([^/]+)/recipes/(.+)\\.json");

    /** fromJson(id, json): the serializer registered under the file's "type" reads it */
    public static Recipe<?> fromJson(ResourceLocation id, JsonObject json) {
        ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
        RecipeSerializer<?> serializer = BuiltInRegistries.registry(Registries.f_256764_).m_7745_(type);
        if (serializer == null) throw new IllegalArgumentException("Invalid or unsupported recipe type '" + type + "'");
        return serializer.m_6729_(id, json);
    }

    /**
     * Stand-in for the data pack load: every data/<ns>/recipes/<path>.json on the class path becomes recipe
     * <ns>:<path>; as the host, a file that fails to parse is logged and skipped.
     */
    public void loadFromClasspath() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = RecipeManager.class.getClassLoader();
        try {
            for (URL root : java.util.Collections.list(loader.getResources("data"))) {
                for (String name : listData(root)) {
                    java.util.regex.Matcher file = RECIPE_FILE.matcher(name);
                    if (!file.matches()) continue;
                    ResourceLocation id = new ResourceLocation(file.group(1), file.group(2));
                    try (InputStream in = loader.getResourceAsStream(name)) {
                        add(fromJson(id, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()));
                    } catch (RuntimeException e) {
                        System.err.println("Parsing error loading recipe " + id + ": " + e);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot list recipe files", e);
        }
    }

    private static List<String> listData(URL dataDir) throws Exception {
        List<String> names = new ArrayList<>();
        if ("jar".equals(dataDir.getProtocol())) {
            JarURLConnection connection = (JarURLConnection) dataDir.openConnection();
            connection.setUseCaches(false);
            try (java.util.jar.JarFile jar = connection.getJarFile()) {
                jar.stream().map(java.util.jar.JarEntry::getName).filter(n -> n.startsWith("data/")).forEach(names::add);
            }
        } else {
            Path dir = Path.of(dataDir.toURI());
            try (java.util.stream.Stream<Path> files = Files.walk(dir)) {
                files.filter(Files::isRegularFile).forEach(p -> names.add("data/" + dir.relativize(p).toString().replace('\\', '/')));
            }
        }
        return names;
    }

    /**
     * Stand-in for ClientboundUpdateRecipesPacket: what a client's recipe manager holds after the server sent these
     * recipes (each written by its serializer's toNetwork, read back by its fromNetwork).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RecipeManager sentToClient() {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130130_(byName.size());
        for (Recipe<?> recipe : byName.values()) {
            buf.m_130085_(BuiltInRegistries.registry(Registries.f_256764_).m_7981_(recipe.m_7707_()));
            buf.m_130085_(recipe.m_6423_());
            ((RecipeSerializer) recipe.m_7707_()).m_6178_(buf, recipe);
        }
        RecipeManager client = new RecipeManager();
        for (int i = buf.m_130242_(); i > 0; i--) {
            RecipeSerializer<?> serializer = BuiltInRegistries.registry(Registries.f_256764_).m_7745_(buf.m_130281_());
            client.add(serializer.m_8005_(buf.m_130281_(), buf));
        }
        return client;
    }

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
}
