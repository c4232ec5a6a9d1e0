// Stand-in for net.minecraft.world.level.material.FlowingFluid (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.material;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A fluid with a source form and a flowing form. Its states carry FALLING; the flowing form adds
 * LEVEL (its amount). A scheduled fluid tick spreads it (see tick).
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

    /** getFlowing(amount, falling): the flowing state with that amount */
    public FluidState getFlowing(int amount, boolean falling) {
        return m_5615_().m_76145_().m_61124_(f_75948_, amount).m_61124_(f_75947_, falling);
    }

    /**
     * tick(level, pos, state), a scheduled fluid tick: flows down into air (falling, amount 8), else sideways into air
     * or a weaker flow with amount - getDropOff, only toward the nearest drop within getSlopeFindDistance (every way
     * when there is none). Each new fluid block schedules its own tick after getTickDelay.
     */
    public void tick(Level level, BlockPos pos, FluidState state) {
        if (level.m_8055_(pos.m_7495_()).m_60795_()) {
            level.m_7731_(pos.m_7495_(), getFlowing(8, true).m_76188_(), 3);
            return;
        }
        int amount = state.m_76186_() - m_6713_(level);
        if (amount <= 0) return;
        int best = Integer.MAX_VALUE;
        List<BlockPos> targets = new ArrayList<>();
        for (Direction way : Direction.values()) {
            BlockPos next = pos.m_121945_(way);
            if (way.m_122434_() == Direction.Axis.Y || !canFlowInto(level, next, amount)) continue;
            int distance = dropDistance(level, next, way.m_122424_(), 1);
            if (distance < best) targets.clear();
            if (distance <= best) targets.add(next);
            best = Math.min(best, distance);
        }
        for (BlockPos target : targets) level.m_7731_(target, getFlowing(amount, false).m_76188_(), 3);
    }

    private boolean canFlowInto(Level level, BlockPos pos, int amount) {
        BlockState there = level.m_8055_(pos);
        FluidState fluid = there.m_60819_();
        return there.m_60795_() || (m_6212_(fluid.m_76152_()) && !fluid.m_76170_() && fluid.m_76186_() < amount);
    }

    /** Blocks to walk from pos (at depth) to one with air below, up to getSlopeFindDistance; 1000 when none. */
    private int dropDistance(Level level, BlockPos pos, Direction from, int depth) {
        if (level.m_8055_(pos.m_7495_()).m_60795_()) return depth;
        int best = 1000;
        for (Direction way : Direction.values()) {
            BlockPos next = pos.m_121945_(way);
            if (depth < m_6719_(level) && way.m_122434_() != Direction.Axis.Y && way != from && level.m_8055_(next).m_60795_()) {
                best = Math.min(best, dropDistance(level, next, way.m_122424_(), depth + 1));
            }
        }
        return best;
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
