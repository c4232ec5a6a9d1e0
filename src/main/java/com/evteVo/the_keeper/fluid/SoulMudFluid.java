/*
 * Defines soul mud as a Forge flowing fluid, structured the same way as the crimson rot fluid. An
 * abstract base carries the static builder PROPERTIES and the numeric overrides that check the
 * dimension. The nested Source and Flowing variants supply the per-state level and the source
 * flag. Every numeric override asks isNightmare on each call, so the same fluid instance behaves
 * differently in the_keeper:mixed_nightmare and in other dimensions.
 */
package com.evteVo.the_keeper.fluid;

import com.evteVo.the_keeper.regi.TheKeeperBlocks;
import com.evteVo.the_keeper.regi.TheKeeperFluidTypes;
import com.evteVo.the_keeper.regi.TheKeeperFluids;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class SoulMudFluid extends ForgeFlowingFluid {
    private static final ResourceKey<Level> MIXED_NIGHTMARE = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("the_keeper", "mixed_nightmare"));
    public static final Properties PROPERTIES ;

    static {
        // Wires the soul mud type, both registered fluids, the bucket and the block together;
        // these registry objects are what the constructor hands to ForgeFlowingFluid.
        PROPERTIES = new ForgeFlowingFluid.Properties(TheKeeperFluidTypes.SOUL_MUD_TYPE,
                TheKeeperFluids.SOUL_MUD, TheKeeperFluids.FLOWING_SOUL_MUD)
                .explosionResistance(100F)
                .bucket(TheKeeperItems.SOUL_MUD_BUCKET)
                .block(TheKeeperBlocks.SOUL_MUD)
                .slopeFindDistance(2)
                .levelDecreasePerBlock(3)
                .tickRate(50);
    }

    private SoulMudFluid() {
        super(PROPERTIES);
    }

    private static boolean isNightmare(LevelReader level) {
        // The instanceof guard comes first, so readers that are not full levels never reach the
        // cast and simply get the outside-dimension values.
        return level instanceof Level && ((Level) level).m_46472_().equals(MIXED_NIGHTMARE);
    }


    @Override
    public int m_6718_(LevelReader level) {
        return isNightmare(level) ? 25 : 50;
    }

    @Override
    protected int m_6719_(final LevelReader levelReader) {
        // Returns 4 in ordinary dimensions and 2 in mixed_nightmare; the sibling method just below
        // follows the same pattern with 3 and 1.
        return isNightmare(levelReader) ? 2 : 4;
    }

    @Override
    protected int m_6713_(final LevelReader levelReader) {
        return isNightmare(levelReader) ? 1 : 3;
    }

    public static class Source extends SoulMudFluid {
        @Override
        public int m_7430_(FluidState state) {
            return 8;
        }

        @Override
        public boolean m_7444_(FluidState state) {
            return true;
        }
    }

    public static class Flowing extends SoulMudFluid {
        @Override
        protected void m_7180_(StateDefinition.Builder<net.minecraft.world.level.material.Fluid, FluidState> builder) {
            super.m_7180_(builder);
            // Needed so the state lookup in m_7430_ finds f_75948_; without it each flowing state
            // would have no per-state level to read.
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
