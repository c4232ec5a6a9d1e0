/*
 * Gives both stagnant water forms one static Properties that links the fluid type, the source and
 * flowing fluids, the bucket and the block. The private constructor hands it to ForgeFlowingFluid,
 * so the two nested classes are the only forms. Source reports a fixed full amount, while Flowing
 * keeps its amount in a state property.
 */
package com.evteVo.the_keeper.fluid;

import com.evteVo.the_keeper.regi.TheKeeperBlocks;
import com.evteVo.the_keeper.regi.TheKeeperFluidTypes;
import com.evteVo.the_keeper.regi.TheKeeperFluids;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

/**
 * Shared base for both stagnant water forms. It flows like water: 5, 4 and 1.
 */
public abstract class StagnantWaterFluid extends ForgeFlowingFluid {
    public static final Properties PROPERTIES;

    static {
        // Registry objects go in as suppliers, so this static block only holds references and
        // reads none of their values.
        PROPERTIES = new ForgeFlowingFluid.Properties(TheKeeperFluidTypes.STAGNANT_WATER_TYPE,
                TheKeeperFluids.STAGNANT_WATER, TheKeeperFluids.FLOWING_STAGNANT_WATER)
                .explosionResistance(100F)
                .bucket(TheKeeperItems.STAGNANT_WATER_BUCKET)
                .block(TheKeeperBlocks.STAGNANT_WATER)
                .slopeFindDistance(4)
                .levelDecreasePerBlock(1)
                .tickRate(5);
    }

    private StagnantWaterFluid() {
        super(PROPERTIES);
    }

    /**
     * The 5, 4 and 1 returned by these three overrides repeat tickRate, slopeFindDistance and
     * levelDecreasePerBlock from PROPERTIES, whatever the LevelReader.
     */
    @Override
    public int m_6718_(LevelReader level) {
        return 5;
    }

    @Override
    protected int m_6719_(final LevelReader levelReader) {
        return 4;
    }

    @Override
    protected int m_6713_(final LevelReader levelReader) {
        return 1;
    }

    public static class Source extends StagnantWaterFluid {
        @Override
        public int m_7430_(FluidState state) {
            return 8;
        }

        @Override
        public boolean m_7444_(FluidState state) {
            return true;
        }
    }

    public static class Flowing extends StagnantWaterFluid {
        @Override
        protected void m_7180_(StateDefinition.Builder<net.minecraft.world.level.material.Fluid, FluidState> builder) {
            // Calling super first keeps the inherited properties. Without f_75948_ added here, the
            // m_61143_ read in m_7430_ would throw.
            super.m_7180_(builder);
            builder.m_61104_(f_75948_);
        }

        @Override
        public int m_7430_(FluidState state) {
            return state.m_61143_(f_75948_);
        }

        @Override
        public boolean m_7444_(FluidState state) {
            return false;
        }
    }
}
