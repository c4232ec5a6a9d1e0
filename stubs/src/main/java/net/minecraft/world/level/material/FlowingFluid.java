// Stand-in for net.minecraft.world.level.material.FlowingFluid (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A fluid with a source form and a flowing form. Its states carry FALLING; the flowing form adds
 * LEVEL (its amount). Spreading over the world is not simulated; the flow settings are kept.
 */
public abstract class FlowingFluid extends Fluid {
    /** FALLING */
    public static final BooleanProperty f_75947_ = BlockStateProperties.FALLING;
    /** LEVEL (1..8) */
    public static final IntegerProperty f_75948_ = BlockStateProperties.LEVEL_FLOWING;

    protected FlowingFluid() {
        if (this.m_76145_().m_61138_(f_75947_)) {
            this.m_76142_(this.m_76145_().m_61124_(f_75947_, false));
        }
    }

    @Override
    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
        builder.m_61104_(f_75947_);
    }

    /** getFlowing() */
    public abstract Fluid m_5615_();

    /** getSource() */
    public abstract Fluid m_5613_();

    /** getSlopeFindDistance(level) */
    protected abstract int m_6719_(LevelReader level);

    /** getDropOff(level): amount lost per block of flow */
    protected abstract int m_6713_(LevelReader level);

    /** getSource(falling): the source state */
    public FluidState getSource(boolean falling) {
        return m_5613_().m_76145_().m_61124_(f_75947_, falling);
    }

    /** getFlowing(amount, falling): the flowing state with that amount */
    public FluidState getFlowing(int amount, boolean falling) {
        return m_5615_().m_76145_().m_61124_(f_75948_, amount).m_61124_(f_75947_, falling);
    }

    /** getLegacyLevel(state): the LiquidBlock LEVEL showing the state (0 source, 8 falling, else 8 - amount) */
    protected static int getLegacyLevel(FluidState state) {
        if (state.m_76170_()) {
            return 0;
        }
        boolean falling = state.m_61138_(f_75947_) && state.m_61143_(f_75947_);
        return falling ? 8 : 8 - Math.min(state.m_76186_(), 8);
    }
}
