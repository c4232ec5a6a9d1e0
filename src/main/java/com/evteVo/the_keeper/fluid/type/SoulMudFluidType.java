package com.evteVo.the_keeper.fluid.type;

import net.minecraftforge.fluids.FluidType;

/**
 * Thick mud: no swimming, but a head inside it drowns.
 */
public class SoulMudFluidType extends FluidType {

    public SoulMudFluidType() {
        super(FluidType.Properties.create()
                .descriptionId("block.the_keeper.soul_mud")
                .canSwim(false)
                .canDrown(true)
                .density(3000)
                .viscosity(6000));
    }
}
