/*
 * Builds and registers a Forge tool tier under the name the_keeper:possessing_iron, sorted in
 * TierSortingRegistry after Tiers.IRON and before Tiers.DIAMOND. NEEDS_P_IRON_TOOL ties blocks
 * tagged the_keeper:needs_p_iron_tool to this tier, and the tier is created once, when the class's
 * static fields are initialised.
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

public class PossessedIronTier {
    public static final TagKey<Block> NEEDS_P_IRON_TOOL = BlockTags.create(new ResourceLocation("the_keeper", "needs_p_iron_tool"));

    /**
     * ForgeTier arguments in order: level 2, 350 uses, speed 7, attack bonus 2.5, enchantability
     * 14, the tag above, and a supplier for the repair ingredient, which delays the item lookup
     * until the ingredient is requested.
     */
    public static final Tier POSSESSED_IRON = TierSortingRegistry.registerTier(
            new ForgeTier(
                    2,
                    350,
                    7F,
                    2.5F,
                    14,
                    NEEDS_P_IRON_TOOL,
                    () -> Ingredient.m_43929_(TheKeeperItems.POSSESSED_IRON_INGOT.get())
            ),
            new ResourceLocation("the_keeper", "possessing_iron"),
            List.of(Tiers.IRON),
            List.of(Tiers.DIAMOND)
    );
}
