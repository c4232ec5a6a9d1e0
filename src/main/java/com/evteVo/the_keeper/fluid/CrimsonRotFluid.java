/*
 * Defines a Forge flowing fluid as an abstract base with two variants, Source and Flowing. The
 * base holds the shared builder settings and the numbers that depend on the dimension. The two
 * variants differ only in how they report their level and whether they count as a source. Both
 * pass the same static PROPERTIES to the private constructor, so they share the fluid type,
 * bucket, block and both registered fluid entries. The three overridden numeric methods check the
 * level's dimension on every call and return smaller numbers inside the_keeper:mixed_nightmare.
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

public abstract class CrimsonRotFluid extends ForgeFlowingFluid {
    /**
     * Built once and compared with equals in isNightmare, so a level counts only when its key
     * names exactly this dimension.
     */
    private static final ResourceKey<Level> MIXED_NIGHTMARE = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("the_keeper", "mixed_nightmare"));
    public static final Properties PROPERTIES ;

    static {
        PROPERTIES = new ForgeFlowingFluid.Properties(TheKeeperFluidTypes.CRIMSON_ROT_TYPE,
                TheKeeperFluids.CRIMSON_ROT, TheKeeperFluids.FLOWING_CRIMSON_ROT)
                .explosionResistance(100F)
                .bucket(TheKeeperItems.CRIMSON_ROT_BUCKET)
                .block(TheKeeperBlocks.CRIMSON_ROT)
                .slopeFindDistance(2)
                .levelDecreasePerBlock(3)
                .tickRate(50);
    }

    /**
     * Private, so the nested Source and Flowing classes are the only subclasses that can construct
     * it.
     */
    private CrimsonRotFluid() {
        super(PROPERTIES);
    }

    /**
     * A LevelReader that is not a Level has no dimension key to compare, so it falls to the
     * non-nightmare numbers.
     */
    private static boolean isNightmare(LevelReader level) {
        return level instanceof Level && ((Level) level).m_46472_().equals(MIXED_NIGHTMARE);
    }


    @Override
    public int m_6718_(LevelReader level) {
        // Example: 50 outside the dimension matches the builder's tickRate(50); inside the
        // dimension it halves to 25.
        return isNightmare(level) ? 25 : 50;
    }

    @Override
    protected int m_6719_(final LevelReader levelReader) {
        return isNightmare(levelReader) ? 2 : 4;
    }

    @Override
    protected int m_6713_(final LevelReader levelReader) {
        return isNightmare(levelReader) ? 1 : 3;
    }

    public static class Source extends CrimsonRotFluid {
        @Override
        public int m_7430_(FluidState state) {
            return 8;
        }

        @Override
        public boolean m_7444_(FluidState state) {
            return true;
        }
    }

    public static class Flowing extends CrimsonRotFluid {
        @Override
        protected void m_7180_(StateDefinition.Builder<net.minecraft.world.level.material.Fluid, FluidState> builder) {
            super.m_7180_(builder);
            // Registering f_75948_ gives each flowing state its own value, which m_7430_ below
            // reads back; Source never adds it and reports a constant 8 instead.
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
