// Stand-in only (no Forge counterpart): the start example. It does Forge's part and no more: it loads the mod through
// StandInLoader on the dedicated-server dist, then on the client dist, and prints what was registered. Given
// "--data <folder>" it does Forge's data run instead: GatherDataEvent on the mod bus, then the providers the mod added.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import mezz.jei.standin.JeiStandIn;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.StandInClient;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class StandInStart {
    private StandInStart() {
    }

    public static void main(String[] args) throws IOException {
        if (args.length == 2 && args[0].equals("--data")) {
            dataRun(Path.of(args[1]));
            return;
        }
        for (Dist dist : List.of(Dist.DEDICATED_SERVER, Dist.CLIENT)) {
            print(StandInLoader.load(dist));
        }
    }

    /** Forge's data run (server data and client assets) into the output folder. */
    private static void dataRun(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        StandInLoader.load(Dist.DEDICATED_SERVER).modBus().post(new GatherDataEvent(generator, new ExistingFileHelper(),
                CompletableFuture.completedFuture(RegistryAccess.BUILT_IN), true, true));
        generator.run();
        System.out.println("data run: " + generator.getProviders().size() + " providers wrote to " + output.toAbsolutePath());
    }

    private static void print(LoadedMod mod) {
        System.out.println("== " + mod.modId() + " loaded on " + mod.dist());
        System.out.println("registered entries per registry:");
        for (Map.Entry<ResourceKey<?>, List<ResourceLocation>> entry : mod.registered().entrySet()) {
            System.out.printf("  %-32s %d%n", entry.getKey().m_135782_(), entry.getValue().size());
        }
        printSubscribers("MOD", mod.modBusSubscribers());
        printSubscribers("FORGE", mod.forgeBusSubscribers());
        for (Path file : mod.configFiles()) {
            System.out.println("config " + file.toAbsolutePath() + ":");
            try (CommentedFileConfig config = CommentedFileConfig.of(file)) {
                config.load();
                printValues("  ", config);
            }
        }
        for (SimpleChannel channel : NetworkRegistry.channels()) {
            System.out.println("network channel " + channel.getName() + ": " + channel.messages().size() + " messages");
        }
        if (mod.dist() == Dist.CLIENT) {
            printClient(mod);
        }
    }

    private static void printClient(LoadedMod mod) {
        System.out.println("entity renderers:");
        StandInClient.rendererProviders().forEach((type, provider) ->
                System.out.println("  " + BuiltInRegistries.registry(Registries.f_256939_).m_7981_(type)));
        System.out.println("layer definitions: " + StandInClient.layerDefinitions().size());
        System.out.println("menu screens:");
        for (MenuType<?> menu : BuiltInRegistries.registry(Registries.MENU)) {
            if (MenuScreens.getScreenFactory(menu).isPresent()) {
                System.out.println("  " + BuiltInRegistries.registry(Registries.MENU).m_7981_(menu));
            }
        }
        System.out.println("particle providers: " + StandInClient.particleEngine().providers().size());
        System.out.println("key mappings: " + StandInClient.keyMappings().size());
        // JEI registers its recipes when the player joins a world: join a stand-in one.
        Minecraft.m_91087_().f_91073_ = new ClientLevel(Level.f_46428_, MinecraftServer.createStandIn());
        JeiStandIn jei = StandInClient.runJei(mod.classes());
        System.out.println("JEI categories:");
        jei.categories().keySet().forEach(type ->
                System.out.println("  " + type.getUid() + ": " + jei.recipes(type).size() + " recipes"));
    }

    private static void printSubscribers(String bus, List<Class<?>> subscribers) {
        System.out.println("@Mod.EventBusSubscriber classes on the " + bus + " bus: " + subscribers.size());
        subscribers.forEach(type -> System.out.println("  " + type.getName()));
    }

    private static void printValues(String indent, UnmodifiableConfig config) {
        for (UnmodifiableConfig.Entry entry : config.entrySet()) {
            if (entry.getValue() instanceof UnmodifiableConfig section) {
                System.out.println(indent + "[" + entry.getKey() + "]");
                printValues(indent + "  ", section);
            } else {
                System.out.println(indent + entry.getKey() + " = " + entry.getValue());
            }
        }
    }
}
