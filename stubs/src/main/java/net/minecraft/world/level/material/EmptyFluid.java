// Stand-in for net.minecraft.world.level.material.EmptyFluid (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidType;

/** "No fluid": the fluid state of every block that holds none. */
public class EmptyFluid extends Fluid {
    private static final FluidType TYPE = new FluidType(FluidType.Properties.create()
            .descriptionId("block.minecraft.air").density(0).viscosity(0));

    @Override
    public Item m_6859_() {
        return Items.f_41852_;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean m_7444_(FluidState state) {
        return false;
    }

    @Override
    public int m_7430_(FluidState state) {
        return 0;
    }

    @Override
    public int m_6718_(LevelReader level) {
        return 0;
    }

    @Override
    protected BlockState m_5804_(FluidState state) {
        return Blocks.f_50016_.m_49966_();
    }

    @Override
    public FluidType getFluidType() {
        return TYPE;
    }
}
