/*
 * Registers a tool tier named the_keeper:pure, sorted after Tiers.NETHERITE with an empty list of
 * tiers placed after it. Its tag the_keeper:needs_pure_tool marks blocks that need this tier, and
 * registration happens during static initialisation of the class.
 */
package com.evteVo.the_keeper.item.tools.tools_tier;

import com.evteVo.the_keeper.regi.TheKeeperItems;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

public class PureTier {
    public static final TagKey<Block> NEEDS_PURE_TOOL = BlockTags.create(new ResourceLocation("the_keeper", "needs_pure_tool"));

    /**
     * Level 4, 131 uses, speed 13, attack bonus 3 and enchantability 10, with the repair
     * ingredient supplied lazily from PURE_INGOT.
     */
    public static final Tier PURE = TierSortingRegistry.registerTier(
            new ForgeTier(
                    4,
                    131,
                    13.0F,
                    3.0F,
                    10,
                    NEEDS_PURE_TOOL,
                    () -> Ingredient.m_43929_(TheKeeperItems.PURE_INGOT.get())
            ),
            new ResourceLocation("the_keeper", "pure"),
            List.of(Tiers.NETHERITE),
            List.of()
    );
}
