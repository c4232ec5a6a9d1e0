// Stand-in glue for Forge's client loading: posts the client registration events and keeps what the mod registered.
package net.minecraftforge.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import mezz.jei.api.JeiPlugin;
import mezz.jei.standin.JeiStandIn;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.model.geometry.IGeometryBakingContext;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.client.model.geometry.IUnbakedGeometry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.network.NetworkHooks;

/**
 * The client part of loading a mod. {@link #setup(IEventBus)} (called by the stand-in loader on the client dist,
 * after the registries fired and before FMLClientSetupEvent) starts a fresh client and posts, on the mod bus, in
 * this order: RegisterKeyMappingsEvent, RegisterColorHandlersEvent.Item, RegisterParticleProvidersEvent,
 * ModelEvent.RegisterGeometryLoaders, ModelEvent.RegisterAdditional, EntityRenderersEvent.RegisterLayerDefinitions
 * (the definitions are added to the client's model layers), RegisterRenderers and AddLayers. Between the model
 * events, item models that name a registered geometry loader are read and baked (see loadItemModels). Renderers are made
 * from their providers on first request, as a resource reload would.
 */
public final class StandInClient {
    private static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYER_DEFINITIONS = new LinkedHashMap<>();
    private static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERER_PROVIDERS = new LinkedHashMap<>();
    private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
    private static final Map<ResourceLocation, IGeometryLoader<?>> GEOMETRY_LOADERS = new LinkedHashMap<>();
    private static final Set<ResourceLocation> ADDITIONAL_MODELS = new LinkedHashSet<>();
    private static final Gson GSON = new Gson();
    private static final JsonDeserializationContext GSON_CONTEXT = new JsonDeserializationContext() {
        @Override
        public <T> T deserialize(JsonElement json, Type typeOfT) {
            return GSON.fromJson(json, typeOfT);
        }
    };
    private static ItemColors itemColors = new ItemColors();
    private static ParticleEngine particleEngine = new ParticleEngine();

    private StandInClient() {
    }

    /** Client setup for the mod being loaded (its id is the active namespace of the loading context). */
    public static void setup(IEventBus modBus) {
        setup(modBus, ModLoadingContext.get().getActiveNamespace());
    }

    /** Client setup for the mod with this id. */
    public static synchronized void setup(IEventBus modBus, String modId) {
        KEY_MAPPINGS.clear();
        LAYER_DEFINITIONS.clear();
        RENDERER_PROVIDERS.clear();
        RENDERERS.clear();
        GEOMETRY_LOADERS.clear();
        ADDITIONAL_MODELS.clear();
        itemColors = new ItemColors();
        particleEngine = new ParticleEngine();
        Minecraft.reset();
        Minecraft minecraft = Minecraft.m_91087_();

        modBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
        modBus.post(new RegisterColorHandlersEvent.Item(itemColors));
        modBus.post(new RegisterParticleProvidersEvent(particleEngine));

        ModelEvent.RegisterGeometryLoaders loaders = new ModelEvent.RegisterGeometryLoaders(modId);
        modBus.post(loaders);
        GEOMETRY_LOADERS.putAll(loaders.loaders());
        ModelEvent.RegisterAdditional additional = new ModelEvent.RegisterAdditional();
        modBus.post(additional);
        ADDITIONAL_MODELS.addAll(additional.models());

        loadItemModels(minecraft);

        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        LAYER_DEFINITIONS.putAll(layers.definitions());
        LAYER_DEFINITIONS.forEach((layer, definition) -> minecraft.m_167973_().put(layer, definition.get()));

        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        RENDERER_PROVIDERS.putAll(renderers.renderers());
        modBus.post(new EntityRenderersEvent.AddLayers());
    }

    /** The key mappings registered. */
    public static synchronized List<KeyMapping> keyMappings() {
        return Collections.unmodifiableList(new ArrayList<>(KEY_MAPPINGS));
    }

    /** The layer definitions registered, by layer. */
    public static synchronized Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(LAYER_DEFINITIONS));
    }

    /** The renderer providers registered, by entity type. */
    public static synchronized Map<EntityType<?>, EntityRendererProvider<?>> rendererProviders() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(RENDERER_PROVIDERS));
    }

    /** The renderer of an entity type, made from its provider on first request; null when none is registered. */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) {
        EntityRenderer<?> renderer = RENDERERS.get(type);
        if (renderer == null) {
            EntityRendererProvider<T> provider = (EntityRendererProvider<T>) RENDERER_PROVIDERS.get(type);
            if (provider == null) {
                return null;
            }
            Minecraft minecraft = Minecraft.m_91087_();
            renderer = provider.m_174009_(new EntityRendererProvider.Context(minecraft.m_91291_(),
                    minecraft.m_167973_(), minecraft.f_91062_));
            RENDERERS.put(type, renderer);
        }
        return (EntityRenderer<T>) renderer;
    }

    /** The item tint handlers. */
    public static synchronized ItemColors itemColors() {
        return itemColors;
    }

    /** The particle providers (and the sprite sets given to them). */
    public static synchronized ParticleEngine particleEngine() {
        return particleEngine;
    }

    /**
     * The client side of an open-screen message: builds the client menu from the menu type's factory and the extra
     * data, makes it the local player's open menu and opens the screen registered for the type (null if none).
     * The local player's inventory is first made what the server player's is (as the server keeps it synced), and the
     * client menu gets the server menu's full state (every slot's stack and data value), as broadcastFullState sends.
     */
    public static Screen openScreen(NetworkHooks.OpenedScreen opened) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) {
            throw new IllegalStateException("No local player to open a screen for");
        }
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            player.m_150109_().m_6836_(i, opened.player().m_150109_().m_8020_(i).m_41777_());
        }
        MenuType<?> type = opened.menu().getType();
        AbstractContainerMenu clientMenu = type.create(opened.menu().f_38840_, player.m_150109_(),
                opened.extraDataBuffer());
        player.f_36096_ = clientMenu;
        syncMenu(opened.menu(), clientMenu);
        return MenuScreens.open(type, clientMenu, opened.title());
    }

    /** What broadcastFullState sends: the server menu's slot stacks and data values, set on the client menu. */
    public static void syncMenu(AbstractContainerMenu server, AbstractContainerMenu client) {
        for (int i = 0; i < Math.min(server.f_38839_.size(), client.f_38839_.size()); i++) {
            client.f_38839_.get(i).m_5852_(server.f_38839_.get(i).m_7993_().m_41777_());
        }
        for (int g = 0; g < Math.min(server.getDataSlots().size(), client.getDataSlots().size()); g++) {
            ContainerData from = server.getDataSlots().get(g);
            ContainerData to = client.getDataSlots().get(g);
            for (int i = 0; i < Math.min(from.m_6499_(), to.m_6499_()); i++) {
                to.m_8050_(i, from.m_6413_(i));
            }
        }
    }

    /** Runs a @JeiPlugin class as JEI does and returns what it registered. */
    public static JeiStandIn runJei(Class<?> pluginClass) {
        return JeiStandIn.run(pluginClass);
    }

    /** Runs the first @JeiPlugin class among the given classes (e.g. a loaded mod's classes). */
    public static JeiStandIn runJei(Collection<Class<?>> classes) {
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(JeiPlugin.class)) {
                return runJei(type);
            }
        }
        throw new IllegalArgumentException("No @JeiPlugin class among " + classes.size() + " classes");
    }

    /**
     * Model loading for items whose model JSON ({@code assets/<ns>/models/item/<path>.json} on the class path) names
     * a registered geometry loader: the loader reads the JSON and the geometry is baked (models it bakes by id are
     * plain empty models); the result becomes the item's model in the item renderer.
     */
    private static void loadItemModels(Minecraft minecraft) {
        MappedRegistry<Item> items = BuiltInRegistries.registry(Registries.f_256913_);
        for (ResourceLocation id : items.keySet()) {
            JsonObject json = readJson("assets/" + id.m_135827_() + "/models/item/" + id.m_135815_() + ".json");
            if (json == null || !json.has("loader")) {
                continue;
            }
            IGeometryLoader<?> loader = GEOMETRY_LOADERS.get(new ResourceLocation(json.get("loader").getAsString()));
            if (loader == null) {
                continue;
            }
            IUnbakedGeometry<?> geometry = loader.read(json, GSON_CONTEXT);
            ResourceLocation modelId = new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_());
            BakedModel model = geometry.bake(new IGeometryBakingContext() { },
                    (location, state, sprites) -> new SimpleBakedModel(location.toString()),
                    material -> new TextureAtlasSprite(material.atlasLocation(), material.texture()),
                    new ModelState() { }, ItemOverrides.f_111734_, modelId);
            minecraft.m_91291_().setModel(items.m_7745_(id), model);
        }
    }

    private static JsonObject readJson(String path) {
        try (InputStream in = StandInClient.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                return null;
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read " + path, e);
        }
    }
}
