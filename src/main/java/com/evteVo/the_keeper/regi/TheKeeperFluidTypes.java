/*
 * Registers three Forge fluid types, each a plain instance of its own class created by a supplier
 * at registration time. The names match the source-fluid names in TheKeeperFluids, but the two
 * sets live in different registries, so the identical ids do not clash.
 */
package com.evteVo.the_keeper.regi;

import com.evteVo.the_keeper.fluid.type.CrimsonRotFluidType;
import com.evteVo.the_keeper.fluid.type.SoulMudFluidType;
import com.evteVo.the_keeper.fluid.type.StagnantWaterFluidType;

import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheKeeperFluidTypes {
    public static final DeferredRegister<FluidType> FLUID_TYPE = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "the_keeper");

    public static final RegistryObject<FluidType> STAGNANT_WATER_TYPE = FLUID_TYPE.register("stagnant_water",
            () -> new StagnantWaterFluidType());

    public static final RegistryObject<FluidType> SOUL_MUD_TYPE = FLUID_TYPE.register("soul_mud",
            () -> new SoulMudFluidType());

    public static final RegistryObject<FluidType> CRIMSON_ROT_TYPE = FLUID_TYPE.register("crimson_rot",
            () -> new CrimsonRotFluidType());

}
