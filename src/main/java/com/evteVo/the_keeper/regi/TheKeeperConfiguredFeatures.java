/*
 * Builds the configured tree features for nightmare and rotten trees during data generation.
 * TheKeeperDataGenerators hands bootstrap to its RegistrySetBuilder, which calls it with a context
 * and writes the registered entries out as data. Each tree pairs a log and a leaves block state
 * from TheKeeperBlocks with trunk, foliage and layer-size placers.
 */
package com.evteVo.the_keeper.regi;

import java.util.OptionalInt;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.ThreeLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.DarkOakFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.DarkOakTrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

@SuppressWarnings("all")
public class TheKeeperConfiguredFeatures {
    /**
     * Keys hold only the id; bootstrap below binds each key to its feature.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> NIGHTMARE_TREE = ResourceKey.m_135785_(Registries.f_256911_,
            new ResourceLocation("the_keeper", "nightmare_tree"));
    public static final ResourceKey<ConfiguredFeature<?, ?>> ROTTEN_TREE = ResourceKey.m_135785_(Registries.f_256911_,
            new ResourceLocation("the_keeper", "rotten_tree"));

    /**
     * Reads default block states from TheKeeperBlocks, so those blocks must already be registered
     * when the data generator calls this.
     */
    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context){
        // Nightmare tree: DarkOakTrunkPlacer(6,2,1) gives a trunk of 6 plus 0 to 2 plus 0 to 1, so
        // 6 to 9 blocks; the foliage placer has radius 0 and offset 0; the three-layer size allows
        // widths 0, 1 and 2 from bottom to top, with limits of 1 and 1.
        context.m_255272_(NIGHTMARE_TREE, new ConfiguredFeature<>(Feature.f_65760_,
                (new TreeConfiguration.TreeConfigurationBuilder(
                        //树干
                        SimpleStateProvider.m_191384_(TheKeeperBlocks.NIGHTMARE_LOG_BLOCK.get().m_49966_()),
                        //树干生成方式
                        new DarkOakTrunkPlacer(6,2,1),
                        //树叶
                        SimpleStateProvider.m_191384_(TheKeeperBlocks.NIGHTMARE_LEAVES_BLOCK.get().m_49966_()),
                        //树叶生成方式
                        new DarkOakFoliagePlacer(ConstantInt.m_146483_(0),ConstantInt.m_146483_(0)),
                        //树整体的属性
                        new ThreeLayersFeatureSize(1,1,0,1,2, OptionalInt.empty()))
                ).m_68244_().m_68251_() ));
        // Rotten tree: a straight trunk of 5 plus 0 to 2 plus 0, so 5 to 7 blocks, topped by a
        // blob of radius 2, offset 0 and height 3; the two-layer size has limit 1, lower size 0
        // and upper size 1.
        context.m_255272_(ROTTEN_TREE, new ConfiguredFeature<>(Feature.f_65760_,
                new TreeConfiguration.TreeConfigurationBuilder(
                        //树干
                        SimpleStateProvider.m_191384_(TheKeeperBlocks.ROTTEN_LOG_BLOCK.get().m_49966_()),
                        //树干生成方式
                        new StraightTrunkPlacer(5,2,0),
                        //树叶
                        SimpleStateProvider.m_191384_(TheKeeperBlocks.ROTTEN_LEAVES_BLOCK.get().m_49966_()),
                        //树叶生成方式
                        new BlobFoliagePlacer(ConstantInt.m_146483_(2),ConstantInt.m_146483_(0), 3),

                        //树整体的属性
                        new TwoLayersFeatureSize(1,0,1)
                ).m_68244_().m_68251_() ));
    }
}
