/*
 * Holds the resource key naming the "the_keeper:mixed_nightmare" level; the private constructor
 * keeps the class from being instantiated.
 */
package com.evteVo.the_keeper.regi;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class TheKeeperDimensions {
    public static final ResourceKey<Level> MIXED_NIGHTMARE = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_keeper", "mixed_nightmare"));
    private TheKeeperDimensions(){}
}
