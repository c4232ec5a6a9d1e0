// Stand-in for net.minecraft.data.loot.BlockLootSubProvider (block loot tables for data generation; records the blocks).
package net.minecraft.data.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Set<Item> explosionResistant;
    private final FeatureFlagSet enabledFeatures;
    private final List<Block> selfDrops = new ArrayList<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
        this.enabledFeatures = enabledFeatures;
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

    /** runs generate and returns the blocks given to dropSelf (stand-in helper) */
    public List<Block> generatedSelfDrops() {
        selfDrops.clear();
        m_245660_();
        return Collections.unmodifiableList(selfDrops);
    }
}
