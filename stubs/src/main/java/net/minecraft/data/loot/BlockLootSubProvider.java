// Stand-in for net.minecraft.data.loot.BlockLootSubProvider (block loot tables for data generation; records the blocks).
package net.minecraft.data.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final List<Block> selfDrops = new ArrayList<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    /** generate(): the subclass adds its tables here */
    protected abstract void m_245660_();

    /** dropSelf(block): the block drops itself */
    protected void m_245724_(Block block) {
        selfDrops.add(block);
    }

    /** getKnownBlocks() (Forge): the blocks this provider must cover; all registered blocks by default */
    protected Iterable<Block> getKnownBlocks() {
        return BuiltInRegistries.registry(Registries.f_256747_);
    }

    /** generate(output): one blocks/<id> table per dropSelf block; every known block must have one */
    @Override
    public void generate(BiConsumer<ResourceLocation, JsonObject> output) {
        List<Block> blocks = generatedSelfDrops();
        for (Block known : getKnownBlocks()) {
            if (!blocks.contains(known)) throw new IllegalStateException("Missing loottable for " + id(known));
        }
        for (Block block : blocks) {
            JsonObject entry = new JsonObject();
            entry.addProperty("type", "minecraft:item");
            entry.addProperty("name", id(block).toString());
            JsonObject condition = new JsonObject();
            condition.addProperty("condition", "minecraft:survives_explosion");
            JsonObject pool = new JsonObject();
            pool.addProperty("rolls", 1.0);
            pool.add("entries", array(entry));
            pool.add("conditions", array(condition));
            JsonObject table = new JsonObject();
            table.addProperty("type", "minecraft:block");
            table.add("pools", array(pool));
            output.accept(new ResourceLocation(id(block).m_135827_(), "blocks/" + id(block).m_135815_()), table);
        }
    }

    private static ResourceLocation id(Block block) {
        return BuiltInRegistries.registry(Registries.f_256747_).m_7981_(block);
    }

    private static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    /** runs generate and returns the blocks given to dropSelf (stand-in helper) */
    public List<Block> generatedSelfDrops() {
        selfDrops.clear();
        m_245660_();
        return Collections.unmodifiableList(selfDrops);
    }
}
