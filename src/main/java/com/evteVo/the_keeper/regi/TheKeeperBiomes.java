/*
 * Defines five biome resource keys in the "the_keeper" namespace, each naming a biome registry
 * entry by id without creating or registering it.
 */
package com.evteVo.the_keeper.regi;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class TheKeeperBiomes {
    /**
     * A key pairs the registry with the id, so keys built from the same registry and id compare
     * equal wherever they are created.
     */
    public static final ResourceKey<Biome> NIGHTMARE = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("the_keeper", "nightmare"));
    public static final ResourceKey<Biome> MUDDY_SEA = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("the_keeper", "muddy_sea"));
    public static final ResourceKey<Biome> DARKNESS_FOREST = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("the_keeper", "darkness_forest"));
    public static final ResourceKey<Biome> ROT_CAVES = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("the_keeper", "rot_caves"));
    public static final ResourceKey<Biome> NIGHTMARE_UNDERGROUNDS = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("the_keeper", "nightmare_undergrounds"));
}
