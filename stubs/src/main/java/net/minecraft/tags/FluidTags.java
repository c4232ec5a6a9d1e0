// Stand-in for net.minecraft.tags.FluidTags (the fluid tag keys the mod names).
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

/**
 * Only WATER is declared; the real class also declares LAVA.
 */
public final class FluidTags {
    private static final ResourceKey<Registry<Fluid>> FLUID = Registries.key("fluid");

    /** WATER */
    public static final TagKey<Fluid> f_13131_ = TagKey.m_203882_(FLUID, new ResourceLocation("water"));

    private FluidTags() {
    }
}
