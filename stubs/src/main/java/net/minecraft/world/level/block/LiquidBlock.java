// Stand-in for net.minecraft.world.level.block.LiquidBlock (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The block form of a fluid (Forge's constructor takes a supplier, so the fluid may be registered
 * later). LEVEL 0 is the source; its fluid state is the fluid's own state for that level.
 */
public class LiquidBlock extends Block implements BucketPickup {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;

    private final Supplier<? extends FlowingFluid> supplier;

    public LiquidBlock(Supplier<? extends FlowingFluid> fluid, BlockBehaviour.Properties properties) {
        super(properties);
        this.supplier = fluid;
        this.m_49959_(this.m_49966_().m_61124_(LEVEL, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(LEVEL);
    }

    /** getFluid() (Forge) */
    public FlowingFluid getFluid() {
        return supplier.get();
    }

    /** getFluidState: level 0 is the source, 1..7 flowing with amount 8 - level, 8+ flowing down */
    @Override
    public FluidState m_5888_(BlockState state) {
        int level = state.m_61143_(LEVEL);
        FlowingFluid fluid = getFluid();
        if (level == 0) {
            return fluid.m_5613_().m_76145_();
        }
        boolean falling = level >= 8;
        return fluid.getFlowing(falling ? 8 : 8 - level, falling);
    }

    /** getShape: a fluid has no outline */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    /** canBeReplaced(state, fluid): a different fluid may replace it */
    @Override
    public boolean m_5946_(BlockState state, Fluid fluid) {
        return !getFluid().m_6212_(fluid);
    }

    /** pickupBlock: a source is replaced by air and gives the fluid's bucket */
    @Override
    public ItemStack m_142598_(LevelAccessor level, BlockPos pos, BlockState state) {
        if (state.m_61143_(LEVEL) == 0) {
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);
            return new ItemStack(getFluid().m_6859_());
        }
        return ItemStack.f_41583_;
    }
}
