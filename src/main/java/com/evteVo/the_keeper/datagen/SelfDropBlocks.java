/*
 * Generates block loot tables during data generation. SelfDropBlocks registers a single
 * sub-provider entry whose factory builds TheKeeperBlockLoot. That class walks a fixed list of
 * block suppliers and writes one table per block. The same list also feeds getKnownBlocks, so the
 * blocks given tables and the blocks reported as known always match. Suppliers are resolved only
 * inside m_245660_ and getKnownBlocks, never when the list itself is built.
 */
package com.evteVo.the_keeper.datagen;

import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class SelfDropBlocks extends LootTableProvider {



    /**
     * The empty Set.of() names no required tables. The list holds one entry that pairs the
     * TheKeeperBlockLoot constructor with the parameter set f_81421_, so the loot tables come from
     * that sub-provider alone.
     */
    public SelfDropBlocks(PackOutput output) {
        super(output, Set.of(), List.of(
                new SubProviderEntry(
                        TheKeeperBlockLoot::new,
                        LootContextParamSets.f_81421_))
        );
    }

    /**
     * Every block in SELF_DROP_BLOCKS drops itself (slabs as a slab table does), so a block that
     * needs a different drop must be kept out of this list.
     */
    public static class TheKeeperBlockLoot extends BlockLootSubProvider {

        /**
         * The list stores suppliers rather than blocks, so building it during class initialization
         * resolves no block. To add a block that drops itself, append its supplier here; m_245660_
         * and getKnownBlocks both pick it up without further change.
         */
        private static final List<Supplier<Block>> SELF_DROP_BLOCKS = List.of(
                TheKeeperBlocks.DARK_DIRT_BLOCK,

                TheKeeperBlocks.NIGHTMARE_LOG_BLOCK,
                TheKeeperBlocks.NIGHTMARE_WOOD_BLOCK,
                TheKeeperBlocks.STRIPPED_NIGHTMARE_LOG_BLOCK,
                TheKeeperBlocks.STRIPPED_NIGHTMARE_WOOD_BLOCK,
                TheKeeperBlocks.NIGHTMARE_PLANKS_BLOCK,
                TheKeeperBlocks.NIGHTMARE_STAIRS_BLOCK,
                TheKeeperBlocks.NIGHTMARE_SLAB_BLOCK,
                TheKeeperBlocks.NIGHTMARE_FENCE_BLOCK,
                TheKeeperBlocks.NIGHTMARE_FENCE_GATE_BLOCK,
                TheKeeperBlocks.NIGHTMARE_TRAPDOOR_BLOCK,
                TheKeeperBlocks.NIGHTMARE_PRESSURE_PLATE_BLOCK,
                TheKeeperBlocks.NIGHTMARE_BUTTON_BLOCK,
                TheKeeperBlocks.NIGHTMARE_SIGN_BLOCK,
                TheKeeperBlocks.NIGHTMARE_WALL_SIGN_BLOCK,
                TheKeeperBlocks.NIGHTMARE_HANGING_SIGN_BLOCK,
                TheKeeperBlocks.NIGHTMARE_WALL_HANGING_SIGN_BLOCK,
                TheKeeperBlocks.NIGHTMARE_SAPLING_BLOCK,

                TheKeeperBlocks.ROTTEN_LOG_BLOCK,
                TheKeeperBlocks.ROTTEN_WOOD_BLOCK,
                TheKeeperBlocks.STRIPPED_ROTTEN_LOG_BLOCK,
                TheKeeperBlocks.STRIPPED_ROTTEN_WOOD_BLOCK,
                TheKeeperBlocks.ROTTEN_PLANKS_BLOCK,
                TheKeeperBlocks.ROTTEN_STAIRS_BLOCK,
                TheKeeperBlocks.ROTTEN_SLAB_BLOCK,
                TheKeeperBlocks.ROTTEN_FENCE_BLOCK,
                TheKeeperBlocks.ROTTEN_FENCE_GATE_BLOCK,
                TheKeeperBlocks.ROTTEN_TRAPDOOR_BLOCK,
                TheKeeperBlocks.ROTTEN_PRESSURE_PLATE_BLOCK,
                TheKeeperBlocks.ROTTEN_BUTTON_BLOCK,
                TheKeeperBlocks.ROTTEN_SIGN_BLOCK,
                TheKeeperBlocks.ROTTEN_WALL_SIGN_BLOCK,
                TheKeeperBlocks.ROTTEN_HANGING_SIGN_BLOCK,
                TheKeeperBlocks.ROTTEN_WALL_HANGING_SIGN_BLOCK,
                TheKeeperBlocks.ROTTEN_SAPLING_BLOCK,

                TheKeeperBlocks.GRAYSTONE_SLAB_BLOCK,
                TheKeeperBlocks.GRAYSTONE_STAIRS_BLOCK,
                TheKeeperBlocks.GRAYSTONE_WALL_BLOCK,

                TheKeeperBlocks.GRAYSTONE_BRICKS_BLOCK,
                TheKeeperBlocks.GRAYSTONE_BRICKS_STAIRS_BLOCK,
                TheKeeperBlocks.GRAYSTONE_BRICKS_SLAB_BLOCK,
                TheKeeperBlocks.GRAYSTONE_BRICKS_WALL_BLOCK,

                TheKeeperBlocks.CHISELED_GRAYSTONE_BRICKS_BLOCK,

                TheKeeperBlocks.BLACK_COBBLESTONE_BLOCK,
                TheKeeperBlocks.BLACK_COBBLESTONE_STAIRS_BLOCK,
                TheKeeperBlocks.BLACK_COBBLESTONE_SLAB_BLOCK,
                TheKeeperBlocks.BLACK_COBBLESTONE_WALL_BLOCK,

                TheKeeperBlocks.POSSESSING_FLAME_FURNACE_BLOCK,

                TheKeeperBlocks.FLUID_SUPPLY_CORE_BLOCK,
                TheKeeperBlocks.FLAME_OF_WILL_BLOCK,

                TheKeeperBlocks.POSSESSING_STAND_BLOCK,

                TheKeeperBlocks.WHITE_HAY_BLOCK,
                TheKeeperBlocks.WHITE_CANDY_BLOCK,
                TheKeeperBlocks.LIGHT_GRAY_CANDY_BLOCK,
                TheKeeperBlocks.GRAY_CANDY_BLOCK,
                TheKeeperBlocks.BLACK_CANDY_BLOCK,
                TheKeeperBlocks.BROWN_CANDY_BLOCK,
                TheKeeperBlocks.RED_CANDY_BLOCK,
                TheKeeperBlocks.ORANGE_CANDY_BLOCK,
                TheKeeperBlocks.YELLOW_CANDY_BLOCK,
                TheKeeperBlocks.LIME_CANDY_BLOCK,
                TheKeeperBlocks.GREEN_CANDY_BLOCK,
                TheKeeperBlocks.CYAN_CANDY_BLOCK,
                TheKeeperBlocks.LIGHT_BLUE_CANDY_BLOCK,
                TheKeeperBlocks.BLUE_CANDY_BLOCK,
                TheKeeperBlocks.PURPLE_CANDY_BLOCK,
                TheKeeperBlocks.MAGENTA_CANDY_BLOCK,
                TheKeeperBlocks.PINK_CANDY_BLOCK,
                TheKeeperBlocks.CHOCOLATE_BLOCK,

                TheKeeperBlocks.WOODEN_GRAVE_MARKER,
                TheKeeperBlocks.MAGIC_CANDLE_BLOCK,

                TheKeeperBlocks.WARDING_MAGIC_CANDLE_BLOCK,
                TheKeeperBlocks.EVIL_MAGIC_CANDLE_BLOCK
        );

        public TheKeeperBlockLoot() {
            // The empty set passes no items to the superclass as explosion-resistant.
            super(Set.of(), FeatureFlags.f_244280_.m_247355_());
        }

        @Override
        protected void m_245660_() {
            // This writes one table per listed block, in list order. A slab's table drops two
            // slabs when a double slab is broken.
            SELF_DROP_BLOCKS.forEach(s -> {
                // The block is resolved here, at generation time, so the registered block must be
                // available by the time tables are written.
                Block block = s.get();
                // The branch depends on the block's runtime class, not its name. Any SlabBlock
                // subclass gets the slab table, while a block named as a slab that does not extend
                // SlabBlock falls to the plain self-drop call.
                if (block instanceof SlabBlock) this.m_247577_(block, this.m_247233_(block));
                else this.m_245724_(block);
            });
        }

        @Override
        protected Iterable<Block> getKnownBlocks() {
            // This maps the same list in the same order that m_245660_ walks, so every known block
            // is one that was just given a table. Building this from any other source would let
            // the two sets drift apart.
            return SELF_DROP_BLOCKS.stream().map(Supplier::get).toList();
        }
    }
}
