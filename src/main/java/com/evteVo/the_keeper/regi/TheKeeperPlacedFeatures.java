/*
 * Defines the key of one placed feature and a data-generation bootstrap method that binds that key
 * to a placed feature. The placed feature is built from the configured nightmare tree plus an
 * ordered list of placement modifiers. The key has to be registered through bootstrap before
 * anything can resolve it.
 */
package com.evteVo.the_keeper.regi;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class TheKeeperPlacedFeatures {

    public static final ResourceKey<PlacedFeature> NIGHTMARE_TREE_PLACED =
            ResourceKey.m_135785_(Registries.f_256988_,
                    new ResourceLocation("the_keeper", "nightmare_tree_placed"));

    public static void bootstrap(BootstapContext<PlacedFeature> context) {

        // Looks up TheKeeperConfiguredFeatures.NIGHTMARE_TREE in the configured feature lookup and
        // takes its holder reference. This requires that configured feature to be bootstrapped in
        // the same data-generation run.
        Holder.Reference<ConfiguredFeature<?, ?>> nightmareTree = context.m_255420_(Registries.f_256911_)
                .m_255043_(TheKeeperConfiguredFeatures.NIGHTMARE_TREE);

        // Modifiers apply in list order. CountPlacement with 5 gives five attempts,
        // InSquarePlacement spreads them, and PlacementUtils.f_195352_ follows. The predicate then
        // keeps a position only when the four blocks at offsets (0,-1,0), (1,-1,0), (0,-1,1) and
        // (1,-1,1), a 2 by 2 square one level below, are combined by m_190417_ against
        // BlockTags.f_144274_. BiomeFilter runs last.
        context.m_255272_(NIGHTMARE_TREE_PLACED,
                new PlacedFeature(nightmareTree, List.of(
                        CountPlacement.m_191628_(5),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195352_,
                        BlockPredicateFilter.m_191576_(BlockPredicate.m_190417_(
                                BlockPredicate.m_224768_(new BlockPos(0, -1, 0), BlockTags.f_144274_),
                                BlockPredicate.m_224768_(new BlockPos(1, -1, 0), BlockTags.f_144274_),
                                BlockPredicate.m_224768_(new BlockPos(0, -1, 1), BlockTags.f_144274_),
                                BlockPredicate.m_224768_(new BlockPos(1, -1, 1), BlockTags.f_144274_)
                        )),
                        BiomeFilter.m_191561_()
                ))
        );
    }
}
