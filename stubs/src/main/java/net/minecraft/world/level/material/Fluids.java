// Stand-in for net.minecraft.world.level.material.Fluids (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fluids.FluidType;

/** The vanilla fluids, each registered under its id in the fluid registry. */
public class Fluids {
    /**
     * Forge's own water type also sets properties that this stub leaves at their defaults, such as
     * putting out fire and carrying boats.
     */
    private static final FluidType WATER_TYPE = new FluidType(FluidType.Properties.create()
            .descriptionId("block.minecraft.water").canSwim(true).canDrown(true).density(1000).viscosity(1000));
    /**
     * Forge's own lava type also gives light level 15 and temperature 1300, which are left at
     * their defaults here.
     */
    private static final FluidType LAVA_TYPE = new FluidType(FluidType.Properties.create()
            .descriptionId("block.minecraft.lava").canSwim(false).canDrown(false).density(3000).viscosity(6000));

    /** EMPTY */
    public static final Fluid f_76191_ = register("empty", new EmptyFluid());
    /** FLOWING_WATER */
    public static final FlowingFluid FLOWING_WATER = register("flowing_water", new VanillaFlowingFluid(WATER_TYPE,
            () -> Fluids.f_76193_, () -> Fluids.FLOWING_WATER, () -> Items.f_42447_, () -> Blocks.f_49990_, 5, 4, 1));
    /** WATER */
    public static final FlowingFluid f_76193_ = register("water", new VanillaFlowingFluid.Source(WATER_TYPE,
            () -> Fluids.f_76193_, () -> Fluids.FLOWING_WATER, () -> Items.f_42447_, () -> Blocks.f_49990_, 5, 4, 1));
    /** FLOWING_LAVA */
    public static final FlowingFluid FLOWING_LAVA = register("flowing_lava", new VanillaFlowingFluid(LAVA_TYPE,
            () -> Fluids.f_76195_, () -> Fluids.FLOWING_LAVA, () -> Items.f_42448_, () -> Blocks.f_49991_, 30, 2, 2));
    /** LAVA */
    public static final FlowingFluid f_76195_ = register("lava", new VanillaFlowingFluid.Source(LAVA_TYPE,
            () -> Fluids.f_76195_, () -> Fluids.FLOWING_LAVA, () -> Items.f_42448_, () -> Blocks.f_49991_, 30, 2, 2));

    private static <T extends Fluid> T register(String id, T fluid) {
        BuiltInRegistries.registry(Registries.FLUID).register(new ResourceLocation("minecraft", id), fluid);
        return fluid;
    }
}
