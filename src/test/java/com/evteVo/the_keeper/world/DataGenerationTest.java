/*
 * Runs the mod's data generation into a temporary folder the way Forge's data run does, then
 * checks the written files. dataRun posts GatherDataEvent on the mod bus, so the mod's handlers
 * can add their providers, and only then runs the generator; running it first would write nothing.
 * The server and client flags choose between data and assets. One test compares the whole output
 * with the checked-in src/generated/resources tree, so any provider change also needs those files
 * regenerated.
 */
package com.evteVo.the_keeper.world;

import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.TestHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.core.RegistryAccess;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Forge's data run: GatherDataEvent on the MOD bus, then the generator runs the providers the mod added. */
class DataGenerationTest {
    /**
     * Loaded once for the class in load, then reused by every data run.
     */
    private static IEventBus modBus;
    @TempDir
    Path out;

    @BeforeAll
    static void load() {
        modBus = TestHost.load(Dist.DEDICATED_SERVER).modBus();
    }

    private void dataRun(boolean server, boolean client) throws Exception {
        DataGenerator generator = new DataGenerator(out);
        // The generator must be fully set up by the handlers before run is called; the
        // already-completed future supplies built-in registries at once.
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(),
                CompletableFuture.completedFuture(RegistryAccess.BUILT_IN), server, client));
        generator.run();
    }

    /**
     * Keys are paths relative to root, so two trees in different folders can be compared; the
     * TreeMap sorts them, which keeps the diff in a failure readable.
     */
    private static Map<Path, String> files(Path root) throws Exception {
        Map<Path, String> contents = new TreeMap<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(Files::isRegularFile).toList()) contents.put(root.relativize(file), Files.readString(file));
        }
        return contents;
    }

    private JsonObject json(String path) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    @Test
    void writesLootTablesWorldgenFeaturesAndItemModels() throws Exception {
        dataRun(true, true);

        try (Stream<Path> tables = Files.list(out.resolve("data/the_keeper/loot_tables/blocks"))) {
            // One loot table per block that has one; a new block without a table, or an extra
            // table, changes the count of 73.
            assertEquals(73, tables.count());
        }
        // The first entry of the first pool names the sapling itself, so a broken sapling drops
        // itself.
        assertEquals("the_keeper:rotten_sapling", json("data/the_keeper/loot_tables/blocks/rotten_sapling.json")
                .getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject()
                .get("name").getAsString());

        JsonObject rotten = json("data/the_keeper/worldgen/configured_feature/rotten_tree.json");
        assertEquals("minecraft:tree", rotten.get("type").getAsString());
        JsonObject config = rotten.getAsJsonObject("config");
        assertEquals("the_keeper:rotten_log", config.getAsJsonObject("trunk_provider").getAsJsonObject("state").get("Name").getAsString());
        // A base height of 5 is why SaplingTest expects rotten logs from y 64 to 68.
        assertEquals(5, config.getAsJsonObject("trunk_placer").get("base_height").getAsInt());
        assertEquals("minecraft:dark_oak_trunk_placer", json("data/the_keeper/worldgen/configured_feature/nightmare_tree.json")
                .getAsJsonObject("config").getAsJsonObject("trunk_placer").get("type").getAsString());
        JsonObject placed = json("data/the_keeper/worldgen/placed_feature/nightmare_tree_placed.json");
        assertEquals("the_keeper:nightmare_tree", placed.get("feature").getAsString());
        // The nightmare tree's placed feature must have exactly five placement modifiers.
        assertEquals(5, placed.getAsJsonArray("placement").size());

        JsonObject helmet = json("assets/the_keeper/models/item/pure_helmet.json");
        // Ten overrides on the helmet model, and a separate model for each trim such as the
        // amethyst one.
        assertEquals(10, helmet.getAsJsonArray("overrides").size());
        assertTrue(Files.exists(out.resolve("assets/the_keeper/models/item/pure_helmet_amethyst_trim.json")));
    }

    @Test
    void aDataRunWritesExactlyTheShippedGeneratedResources() throws Exception {
        dataRun(true, true);

        // The path is relative, so this only finds the shipped tree when tests run from the
        // project root.
        assertEquals(files(Path.of("src/generated/resources")), files(out));
    }

    @Test
    void serverOnlyRunWritesNoAssets() throws Exception {
        // The server flag on and the client flag off must produce data files but no assets folder
        // at all.
        dataRun(true, false);

        assertTrue(Files.isDirectory(out.resolve("data/the_keeper")));
        assertFalse(Files.exists(out.resolve("assets")));
    }
}
