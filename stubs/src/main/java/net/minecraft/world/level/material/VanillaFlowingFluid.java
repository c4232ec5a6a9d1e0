// Stand-in for the vanilla water and lava fluids (net.minecraft.world.level.material.WaterFluid/LavaFluid), kept in one plain class.
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.fluids.FluidType;

/** The source or flowing form of a vanilla fluid, with its settings. */
class VanillaFlowingFluid extends FlowingFluid {
    private final FluidType type;
    private final Supplier<Fluid> sourceFluid;
    private final Supplier<Fluid> flowingFluid;
    private final Supplier<Item> bucket;
    private final Supplier<Block> block;
    private final int tickDelay;
    private final int slopeFindDistance;
    private final int dropOff;

    VanillaFlowingFluid(FluidType type, Supplier<Fluid> sourceFluid, Supplier<Fluid> flowingFluid,
                        Supplier<Item> bucket, Supplier<Block> block, int tickDelay, int slopeFindDistance, int dropOff) {
        this.type = type;
        this.sourceFluid = sourceFluid;
        this.flowingFluid = flowingFluid;
        this.bucket = bucket;
        this.block = block;
        this.tickDelay = tickDelay;
        this.slopeFindDistance = slopeFindDistance;
        this.dropOff = dropOff;
        if (!isSourceForm()) {
            this.m_76142_(this.m_76145_().m_61124_(f_75948_, 7));
        }
    }

    @Override
    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
        super.m_7180_(builder);
        if (!isSourceForm()) {
            builder.m_61104_(f_75948_);
        }
    }

    // Called from the Fluid constructor before the fields are set, so the form is read from the class
    // of the instance being built.
    private boolean isSourceForm() {
        return this instanceof Source;
    }

    @Override
    public Fluid m_5615_() {
        return flowingFluid.get();
    }

    @Override
    public Fluid m_5613_() {
        return sourceFluid.get();
    }

    @Override
    public Item m_6859_() {
        return bucket.get();
    }

    @Override
    public boolean m_6212_(Fluid other) {
        return other == sourceFluid.get() || other == flowingFluid.get();
    }

    @Override
    public boolean m_7444_(FluidState state) {
        return isSourceForm();
    }

    @Override
    public int m_7430_(FluidState state) {
        return isSourceForm() ? 8 : state.m_61143_(f_75948_);
    }

    /**
     * This stub fixes the value per fluid and ignores the level, as do the next two methods. In
     * ultrawarm dimensions the game's lava instead uses a tick delay of 10, slope distance 4 and
     * drop-off 1, not 30, 2 and 2.
     */
    @Override
    public int m_6718_(LevelReader level) {
        return tickDelay;
    }

    @Override
    protected int m_6719_(LevelReader level) {
        return slopeFindDistance;
    }

    @Override
    protected int m_6713_(LevelReader level) {
        return dropOff;
    }

    @Override
    protected BlockState m_5804_(FluidState state) {
        return block.get().m_49966_().m_61124_(LiquidBlock.LEVEL, getLegacyLevel(state));
    }

    @Override
    public FluidType getFluidType() {
        return type;
    }

    /** The source form (its class tells the state builder to leave out LEVEL). */
    static final class Source extends VanillaFlowingFluid {
        Source(FluidType type, Supplier<Fluid> sourceFluid, Supplier<Fluid> flowingFluid, Supplier<Item> bucket,
               Supplier<Block> block, int tickDelay, int slopeFindDistance, int dropOff) {
            super(type, sourceFluid, flowingFluid, bucket, block, tickDelay, slopeFindDistance, dropOff);
        }
    }
}
