/*
 * Registers a source and a flowing fluid for each of three liquids, taking both from the nested
 * Source and Flowing classes of one fluid class. The result is id pairs such as
 * the_keeper:stagnant_water and the_keeper:flowing_stagnant_water, where the source shares its
 * name with the matching fluid type.
 */
package com.evteVo.the_keeper.regi;

import com.evteVo.the_keeper.fluid.CrimsonRotFluid;
import com.evteVo.the_keeper.fluid.SoulMudFluid;
import com.evteVo.the_keeper.fluid.StagnantWaterFluid;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheKeeperFluids {
    public static final DeferredRegister<Fluid> FLUID = DeferredRegister.create(ForgeRegistries.FLUIDS, "the_keeper");

    /**
     * Both members of each pair are typed as FlowingFluid, so callers get the still and the moving
     * form through the same type. Construction waits until the supplier runs at registration.
     */
    public static final RegistryObject<FlowingFluid> STAGNANT_WATER = FLUID.register("stagnant_water",
            () -> new StagnantWaterFluid.Source());

    public static final RegistryObject<FlowingFluid> FLOWING_STAGNANT_WATER = FLUID.register("flowing_stagnant_water",
            () -> new StagnantWaterFluid.Flowing());

    public static final RegistryObject<FlowingFluid> SOUL_MUD = FLUID.register("soul_mud",
            () -> new SoulMudFluid.Source());

    public static final RegistryObject<FlowingFluid> FLOWING_SOUL_MUD = FLUID.register("flowing_soul_mud",
            () -> new SoulMudFluid.Flowing());

    public static final RegistryObject<FlowingFluid> CRIMSON_ROT = FLUID.register("crimson_rot",
            () -> new CrimsonRotFluid.Source());

    public static final RegistryObject<FlowingFluid> FLOWING_CRIMSON_ROT = FLUID.register("flowing_crimson_rot",
            () -> new CrimsonRotFluid.Flowing());
}
