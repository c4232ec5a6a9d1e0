package com.evteVo.the_keeper.fluid.type;

import net.minecraftforge.fluids.FluidType;

/**
 * A thick liquid: no swimming and no drowning; its harm comes from CrimsonRotInsideControl.
 */
public class CrimsonRotFluidType extends FluidType {

    public CrimsonRotFluidType() {
        super(FluidType.Properties.create()
                .descriptionId("block.the_keeper.crimson_rot")
                .canSwim(false)
                .canDrown(false)
                .density(3000)
                .viscosity(6000));
    }
}
