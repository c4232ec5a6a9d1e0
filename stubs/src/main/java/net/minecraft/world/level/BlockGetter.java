// Stand-in for net.minecraft.world.level.BlockGetter (host API, built from the mod's calls; no host code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;

public interface BlockGetter {
    /** getBlockState(pos) */
    BlockState m_8055_(BlockPos pos);

    /** getFluidState(pos) */
    FluidState m_6425_(BlockPos pos);

    /** getBlockEntity(pos), or null */
    BlockEntity m_7702_(BlockPos pos);

    /**
     * clip(context): marches along the context's segment in steps of 0.1 and stops at the first block whose outline
     * shape is not empty (liquids have none) or, when the context asks for fluids, that holds a fluid it accepts.
     * Misses return a MISS result at the end point.
     */
    default BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_();
        Vec3 to = context.m_45693_();
        double dx = to.f_82479_ - from.f_82479_;
        double dy = to.f_82480_ - from.f_82480_;
        double dz = to.f_82481_ - from.f_82481_;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        int steps = Math.max(1, (int) Math.ceil(length / 0.1));
        BlockPos previous = BlockPos.m_274561_(from.f_82479_, from.f_82480_, from.f_82481_);
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            Vec3 point = new Vec3(from.f_82479_ + dx * t, from.f_82480_ + dy * t, from.f_82481_ + dz * t);
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            BlockState state = m_8055_(pos);
            boolean hitsBlock = !state.m_60795_() && !state.m_60734_().m_5940_(state, this, pos, CollisionContext.m_82749_()).m_83281_();
            boolean hitsFluid = context.fluidMode().canPick(m_6425_(pos));
            if (hitsBlock || hitsFluid) {
                Direction face = entryFace(previous, pos, dx, dy, dz);
                return new BlockHitResult(point, face, pos, i == 0);
            }
            previous = pos;
        }
        return BlockHitResult.m_82426_(to, against(dx, dy, dz), BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    /** The face of {@code pos} crossed when coming from {@code previous} (or the face against the ray when unknown). */
    private static Direction entryFace(BlockPos previous, BlockPos pos, double dx, double dy, double dz) {
        int sx = previous.m_123341_() - pos.m_123341_();
        int sy = previous.m_123342_() - pos.m_123342_();
        int sz = previous.m_123343_() - pos.m_123343_();
        if (sx != 0 || sy != 0 || sz != 0) {
            if (Math.abs(sy) >= Math.abs(sx) && Math.abs(sy) >= Math.abs(sz)) return sy > 0 ? Direction.UP : Direction.DOWN;
            if (Math.abs(sx) >= Math.abs(sz)) return sx > 0 ? Direction.EAST : Direction.WEST;
            return sz > 0 ? Direction.SOUTH : Direction.NORTH;
        }
        return against(dx, dy, dz);
    }

    /** The face that looks back against a ray going (dx, dy, dz): the opposite of its strongest axis. */
    private static Direction against(double dx, double dy, double dz) {
        if (Math.abs(dy) >= Math.abs(dx) && Math.abs(dy) >= Math.abs(dz)) return dy > 0 ? Direction.DOWN : Direction.UP;
        if (Math.abs(dx) >= Math.abs(dz)) return dx > 0 ? Direction.WEST : Direction.EAST;
        return dz > 0 ? Direction.NORTH : Direction.SOUTH;
    }
}
