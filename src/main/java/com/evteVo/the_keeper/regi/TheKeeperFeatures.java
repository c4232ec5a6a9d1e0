/*
 * Registers four world-generation features in the_keeper namespace. Each is constructed lazily
 * with NoneFeatureConfiguration.f_67815_ and typed on NoneFeatureConfiguration, so any configured
 * feature built from them carries no settings of its own.
 */
package com.evteVo.the_keeper.regi;

import com.evteVo.the_keeper.world.feature.CrimsonRotLakeFeature;
import com.evteVo.the_keeper.world.feature.RootedRottenTreeFeature;
import com.evteVo.the_keeper.world.feature.RotMossPatchFeature;
import com.evteVo.the_keeper.world.feature.RotVinesFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheKeeperFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, "the_keeper");

    /**
     * The registry name joined to the namespace is the id that data files must use to refer to the
     * feature. For example, this one becomes the_keeper:rot_vines; renaming the string breaks
     * every reference to the old id.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> ROT_VINES =
            FEATURES.register("rot_vines", () -> new RotVinesFeature(NoneFeatureConfiguration.f_67815_));
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> ROT_MOSS_PATCH =
            FEATURES.register("rot_moss_patch", () -> new RotMossPatchFeature(NoneFeatureConfiguration.f_67815_));
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> CRIMSON_ROT_LAKE =
            FEATURES.register("crimson_rot_lake", () -> new CrimsonRotLakeFeature(NoneFeatureConfiguration.f_67815_));
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> ROOTED_ROTTEN_TREE =
            FEATURES.register("rooted_rotten_tree", () -> new RootedRottenTreeFeature(NoneFeatureConfiguration.f_67815_));
}
