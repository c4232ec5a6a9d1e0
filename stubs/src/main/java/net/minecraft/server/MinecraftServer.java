// Stand-in for net.minecraft.server.MinecraftServer (host API, built from the mod's calls; no host code).
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * The server: its levels by dimension key, players, game rules, recipes and loot tables. Built with createStandIn;
 * tick() runs one server tick (ServerTickEvent START, each level's tick, queued tasks, ServerTickEvent END).
 */
public class MinecraftServer implements Executor {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final GameRules gameRules = new GameRules();
    private final RecipeManager recipeManager = new RecipeManager();
    private final LootDataManager lootData = new LootDataManager();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final Thread serverThread = Thread.currentThread();
    private boolean runningTask;
    private boolean ticking;
    private long tickCount;

    protected MinecraftServer() {
    }

    /**
     * A server with one level per key (when no key is given: the overworld and every dimension the mod ships). A key
     * with shipped data/<ns>/dimension/<path>.json gets that dimension's type and generator (LevelStem.fromData); any
     * other key the overworld's type.
     * It becomes ServerLifecycleHooks' current server, as a starting server does (create it after loading the mod:
     * the loader clears the current server).
     */
    @SafeVarargs
    public static MinecraftServer createStandIn(ResourceKey<Level>... levelKeys) {
        MinecraftServer server = new MinecraftServer();
        ServerLifecycleHooks.setCurrentServer(server);
        server.recipeManager.loadFromClasspath(); // the data pack's recipes, as a starting server loads them
        Set<ResourceKey<Level>> keys = new LinkedHashSet<>(List.of(levelKeys));
        if (keys.isEmpty()) {
            keys.add(Level.f_46428_);
            keys.addAll(LevelStem.shippedDimensions());
        }
        for (ResourceKey<Level> key : keys) {
            LevelStem stem = LevelStem.fromData(key.m_135782_());
            if (stem == null) {
                server.addLevel(key, DimensionType.OVERWORLD);
            } else {
                server.addLevel(key, stem.type()).setChunkGenerator(stem.generator());
            }
        }
        return server;
    }

    /** Adds (or replaces) the level of a dimension. */
    public ServerLevel addLevel(ResourceKey<Level> key, DimensionType dimensionType) {
        ServerLevel level = new ServerLevel(this, key, dimensionType, 0L);
        levels.put(key, level);
        return level;
    }

    /** overworld() */
    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }

    /** getLevel(key), or null */
    @Nullable
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }

    /** getAllLevels() */
    public Iterable<ServerLevel> m_129785_() { return Collections.unmodifiableCollection(levels.values()); }

    /** getPlayerList() */
    public PlayerList m_6846_() { return playerList; }

    /** getLootData(): the loot tables by id */
    public LootDataManager m_278653_() { return lootData; }

    public GameRules getGameRules() { return gameRules; }

    public RecipeManager getRecipeManager() { return recipeManager; }

    /**
     * execute(task), as the host's event loop does: on the server's own thread, outside another task and outside a
     * tick, the task runs at once; otherwise (e.g. submitted from inside a tick) it waits for the end of the tick.
     */
    @Override
    public void execute(Runnable task) {
        if (Thread.currentThread() == serverThread && !runningTask && !ticking) {
            task.run();
        } else {
            synchronized (tasks) {
                tasks.add(task);
            }
        }
    }

    /** getTickCount() */
    public int m_129921_() {
        return (int) tickCount;
    }

    /** One server tick. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        tickCount++;
        ticking = true;
        try {
            for (ServerLevel level : levels.values().toArray(new ServerLevel[0])) {
                level.tick();
            }
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        } finally {
            ticking = false;
        }
        runTasks();
    }

    private void runTasks() {
        while (true) {
            Runnable task;
            synchronized (tasks) {
                task = tasks.poll();
            }
            if (task == null) return;
            runningTask = true;
            try {
                task.run();
            } finally {
                runningTask = false;
            }
        }
    }
}
