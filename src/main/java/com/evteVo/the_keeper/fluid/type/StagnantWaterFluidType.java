package com.evteVo.the_keeper.fluid.type;

import net.minecraftforge.fluids.FluidType;

/**
 * Water-like: it can be swum in and drowned in.
 */
public class StagnantWaterFluidType extends FluidType {

    public StagnantWaterFluidType() {
        super(FluidType.Properties.create()
                .descriptionId("block.the_keeper.stagnant_water")
                .canSwim(true)
                .canDrown(true));
    }
}
