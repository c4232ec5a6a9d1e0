// Stand-in only (no Forge counterpart): does FML's part of starting a game, for the one mod on the classpath.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.StandInConnection;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Loads the mod the way FML would, in this order:
 * <ol>
 * <li>reset: FORGE bus emptied, the mod's registry entries removed, channels emptied, no server, no client player;</li>
 * <li>find the mod: modId from META-INF/mods.toml, then the @Mod class and the @Mod.EventBusSubscriber classes among
 * the classes next to that mods.toml (a directory or a jar);</li>
 * <li>build the @Mod class with a fresh mod bus as current context, then register the subscribers (by bus and dist);</li>
 * <li>fire the registries (a RegisterEvent per registry on the mod bus) in Forge's order;</li>
 * <li>load the configured and placed features the mod ships (data/&lt;ns&gt;/worldgen/..., through their codecs);</li>
 * <li>load the configs (config/&lt;file&gt;, written with every key and comment when missing, corrected when invalid);</li>
 * <li>post FMLCommonSetupEvent, EntityAttributeCreationEvent, EntityAttributeModificationEvent,
 * SpawnPlacementRegisterEvent; on the client, call net.minecraftforge.client.StandInClient.setup(modBus) if present,
 * then post FMLClientSetupEvent.</li>
 * </ol>
 * It may be called again in the same JVM (tests load per class); each call starts from the reset above.
 */
public class StandInLoader {
    private static final String MODS_TOML = "META-INF/mods.toml";
    private static final String CLIENT_HOOK = "net.minecraftforge.client.StandInClient";

    /** Registries fired first, in this order; every other registry follows, and creative mode tabs come last. */
    private static final List<ResourceKey<?>> FIRST = List.of(
            ForgeRegistries.Keys.FLUID_TYPES, Registries.FLUID, Registries.MOB_EFFECT, Registries.f_256747_,
            Registries.f_256762_, Registries.f_256939_, Registries.f_256913_, Registries.BLOCK_ENTITY_TYPE,
            Registries.MENU);
    private static final ResourceKey<?> LAST = Registries.f_279569_;

    /** Loads with config files under ./config (as the game does). */
    public static LoadedMod load(Dist dist) {
        return load(dist, Path.of("config"));
    }

    /** Loads with config files under the given directory (a test may use a temporary one). */
    public static synchronized LoadedMod load(Dist dist, Path configDir) {
        reset(dist);

        URL modsToml = findModsToml();
        String modId = readModId(modsToml);
        List<Class<?>> classes = loadClassesBeside(modsToml);
        Class<?> modClass = findModClass(classes, modId);

        EventBus modBus = new EventBus("MOD:" + modId);
        ForgeMod.ATTRIBUTES.register(modBus); // Forge's own entries fire with the mod's, as in Forge
        ModLoadingContext.setCurrent(new ModLoadingContext(modId));
        FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(modBus));
        Object instance;
        try {
            instance = construct(modClass);
        } finally {
            FMLJavaModLoadingContext.setCurrent(null);
        }

        List<Class<?>> modBusSubscribers = new ArrayList<>();
        List<Class<?>> forgeBusSubscribers = new ArrayList<>();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !ownedBy(subscriber, modId) || !Arrays.asList(subscriber.value()).contains(dist)) {
                continue;
            }
            if (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                modBus.register(type);
                modBusSubscribers.add(type);
            } else {
                MinecraftForge.EVENT_BUS.register(type);
                forgeBusSubscribers.add(type);
            }
        }

        loadDamageTypes(modsToml);
        Map<ResourceKey<?>, List<ResourceLocation>> registered = fireRegistries(modBus, modId);
        loadWorldgen(modsToml);

        List<Path> configFiles = new ArrayList<>();
        for (ModConfig config : ModLoadingContext.get().configs()) {
            if (config.getType() == ModConfig.Type.COMMON
                    || (config.getType() == ModConfig.Type.CLIENT && dist == Dist.CLIENT)) {
                configFiles.add(loadConfig(config, configDir));
            }
            // SERVER configs belong to a world and are loaded when a server starts; the mod has none.
        }

        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new EntityAttributeModificationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        if (dist == Dist.CLIENT) {
            runClientHook(modBus);
            modBus.post(new FMLClientSetupEvent());
        }

        return new LoadedMod(modId, dist, instance, modBus, MinecraftForge.EVENT_BUS, List.copyOf(modBusSubscribers),
                List.copyOf(forgeBusSubscribers), registered, List.copyOf(configFiles), List.copyOf(classes));
    }

    private static void reset(Dist dist) {
        FMLEnvironment.dist = dist;
        ((EventBus) MinecraftForge.EVENT_BUS).clear();
        DeferredRegister.removeAllEntries();
        NetworkRegistry.channels().forEach(SimpleChannel::clearMessages);
        NetworkHooks.reset();
        StandInConnection.clientPlayer = null;
        ServerLifecycleHooks.setCurrentServer(null);
    }

    // ---- finding the mod ----

    private static URL findModsToml() {
        URL url = Thread.currentThread().getContextClassLoader().getResource(MODS_TOML);
        if (url == null) {
            throw new IllegalStateException("No " + MODS_TOML + " on the classpath");
        }
        return url;
    }

    private static String readModId(URL modsToml) {
        try (InputStream in = modsToml.openStream()) {
            CommentedConfig toml = new TomlParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            List<Config> mods = toml.get("mods");
            if (mods == null || mods.isEmpty() || mods.get(0).get("modId") == null) {
                throw new IllegalStateException(modsToml + " has no [[mods]] entry with a modId");
            }
            return mods.get(0).get("modId");
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + modsToml, e);
        }
    }

    /** Every file name (e.g. "a/b/C.class") under the classpath root that holds the mods.toml. */
    private static List<String> listBeside(URL modsToml) {
        List<String> names = new ArrayList<>();
        try {
            if ("jar".equals(modsToml.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) modsToml.openConnection();
                try (JarFile jar = new JarFile(new java.io.File(connection.getJarFileURL().toURI()))) {
                    jar.stream().map(JarEntry::getName).forEach(names::add);
                }
            } else {
                Path root = Path.of(modsToml.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(Files::isRegularFile)
                            .map(p -> root.relativize(p).toString().replace('\\', '/'))
                            .forEach(names::add);
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot list the files beside " + modsToml, e);
        }
        return names;
    }

    /** Every file name beside the mod's META-INF/mods.toml (its classes and resources, e.g. "data/ns/x/y.json"). */
    public static List<String> modFiles() {
        return listBeside(findModsToml());
    }

    /** Loads (without initializing) every class under the classpath root that holds the mods.toml. */
    private static List<Class<?>> loadClassesBeside(URL modsToml) {
        List<String> names = listBeside(modsToml).stream().filter(n -> n.endsWith(".class")).toList();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (String file : names.stream().sorted().toList()) {
            String name = file.substring(0, file.length() - ".class".length()).replace('/', '.');
            if (name.endsWith("module-info") || name.endsWith("package-info")) {
                continue;
            }
            try {
                classes.add(Class.forName(name, false, loader));
            } catch (ClassNotFoundException | LinkageError e) {
                throw new IllegalStateException("Cannot load mod class " + name, e);
            }
        }
        return classes;
    }

    private static Class<?> findModClass(List<Class<?>> classes, String modId) {
        return classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class found"));
    }

    /** A subscriber without modid belongs to the mod whose classes it is among. */
    private static boolean ownedBy(Mod.EventBusSubscriber subscriber, String modId) {
        return subscriber.modid().isEmpty() || subscriber.modid().equals(modId);
    }

    private static Object construct(Class<?> modClass) {
        try {
            return modClass.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("The @Mod class " + modClass.getName() + " failed to construct", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass.getName(), e);
        }
    }

    // ---- registries ----

    /** Posts one RegisterEvent per registry in Forge's order and returns the mod's entries each event added. */
    private static Map<ResourceKey<?>, List<ResourceLocation>> fireRegistries(IEventBus modBus, String modId) {
        List<ResourceKey<?>> order = new ArrayList<>(FIRST);
        for (ResourceKey<?> key : BuiltInRegistries.all().keySet()) {
            if (!order.contains(key) && key != LAST) {
                order.add(key);
            }
        }
        order.add(LAST);

        Map<ResourceKey<?>, List<ResourceLocation>> registered = new LinkedHashMap<>();
        for (ResourceKey<?> key : order) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            ResourceKey<? extends net.minecraft.core.Registry<?>> registryKey = (ResourceKey) key;
            @SuppressWarnings({"unchecked", "rawtypes"})
            MappedRegistry<?> registry = BuiltInRegistries.registry((ResourceKey) key);
            Set<ResourceLocation> before = Set.copyOf(registry.keySet());
            modBus.post(new RegisterEvent(registryKey));
            List<ResourceLocation> ids = registry.keySet().stream()
                    .filter(id -> id.m_135827_().equals(modId) && !before.contains(id)).toList();
            if (!ids.isEmpty()) {
                registered.put(key, ids);
            }
        }
        return registered;
    }

    // ---- data-driven registries ----

    /**
     * Fills the damage type registry once per JVM, as a datapack load would: the vanilla types the stand-in knows, then
     * the mod's data/&lt;ns&gt;/damage_type/&lt;path&gt;.json files.
     */
    private static void loadDamageTypes(URL modsToml) {
        MappedRegistry<DamageType> damageTypes = BuiltInRegistries.registry(Registries.f_268580_);
        if (damageTypes.size() > 0) {
            return;
        }
        DamageTypes.bootstrap(damageTypes);
        loadData(modsToml, "damage_type", damageTypes, DamageType::fromJson);
    }

    /**
     * Fills the configured and placed features from the mod's data/&lt;ns&gt;/worldgen/&lt;registry&gt;/&lt;path&gt;.json through
     * their codecs, as a datapack load would; on every load, as they hold the blocks of that load. Placed features
     * refer to configured ones, so those come first.
     */
    private static void loadWorldgen(URL modsToml) {
        loadData(modsToml, "worldgen/configured_feature", BuiltInRegistries.registry(Registries.f_256911_), ConfiguredFeature.DIRECT_CODEC::decode);
        loadData(modsToml, "worldgen/placed_feature", BuiltInRegistries.registry(Registries.f_256988_), PlacedFeature.DIRECT_CODEC::decode);
    }

    /** Registers each data/&lt;ns&gt;/&lt;folder&gt;/&lt;path&gt;.json beside the mods.toml as ns:path, in place of an entry of that id. */
    private static <T> void loadData(URL modsToml, String folder, MappedRegistry<T> registry, Function<JsonObject, T> decoder) {
        Pattern pattern = Pattern.compile("data/([^/]+)/" + folder + "/(.+)\\.json");
        for (String name : listBeside(modsToml)) {
            Matcher file = pattern.matcher(name);
            if (!file.matches()) continue;
            try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(name)) {
                JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                registry.remove(new ResourceLocation(file.group(1), file.group(2)));
                registry.register(new ResourceLocation(file.group(1), file.group(2)), decoder.apply(json));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + name, e);
            }
        }
    }

    // ---- configs ----

    /** Opens config/&lt;file&gt;, corrects it against the spec (saving when anything changed) and gives it to the spec. */
    private static Path loadConfig(ModConfig config, Path configDir) {
        Path file = configDir.resolve(config.getFileName());
        try {
            Files.createDirectories(configDir);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot create " + configDir, e);
        }
        boolean existed = Files.exists(file);
        try (CommentedFileConfig data = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build()) {
            data.load();
            int corrections = config.getSpec().correct(data);
            if (!existed || corrections > 0) {
                data.save();
            }
            config.getSpec().setConfig(CommentedConfig.copy(data));
        }
        return file;
    }

    // ---- client ----

    private static void runClientHook(IEventBus modBus) {
        Class<?> hook;
        try {
            hook = Class.forName(CLIENT_HOOK);
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            Method setup = hook.getMethod("setup", IEventBus.class);
            setup.invoke(null, modBus);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(CLIENT_HOOK + ".setup failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + CLIENT_HOOK + ".setup(IEventBus)", e);
        }
    }
}
