// Stand-in for net.minecraft.world.entity.projectile.ProjectileUtil (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.projectile;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * What a projectile hits over its next move: the first block with a collision shape along the segment (sampled
 * every quarter block) and the nearest accepted entity whose box (grown by 0.3) the segment crosses before it.
 */
public class ProjectileUtil {
    private ProjectileUtil() {
    }

    /** getHitResultOnMoveVector(projectile, canHit) */
    public static HitResult m_278158_(Entity projectile, Predicate<Entity> canHit) {
        Level level = projectile.m_9236_();
        Vec3 from = projectile.m_20182_();
        Vec3 motion = projectile.m_20184_();
        double length = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_);
        Direction facing = nearest(motion);
        Vec3 to = new Vec3(from.f_82479_ + motion.f_82479_, from.f_82480_ + motion.f_82480_, from.f_82481_ + motion.f_82481_);
        HitResult blockHit = null;
        double blockFraction = 1.0D;
        // The motion is sampled every quarter block, whereas the game traces the segment exactly,
        // so here a block corner crossed between two samples can be missed.
        int steps = Math.max(1, (int) Math.ceil(length / 0.25D));
        for (int i = 1; i <= steps && length > 0.0D; i++) {
            double t = (double) i / steps;
            Vec3 point = new Vec3(from.f_82479_ + motion.f_82479_ * t, from.f_82480_ + motion.f_82480_ * t, from.f_82481_ + motion.f_82481_ * t);
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            // A hit counts whenever the block holding the sample point has any collision shape,
            // even if the point lies outside that shape (for example above a slab), unlike the
            // game's exact clip against the shape.
            if (!level.m_8055_(pos).m_60812_(level, pos).m_83281_()) {
                // The location is the sample point and the face is the one opposite the main
                // motion axis, not the exact intersection point and face the game reports.
                blockHit = new BlockHitResult(point, facing.m_122424_(), pos, false);
                blockFraction = t;
                break;
            }
        }
        EntityHitResult entityHit = nearestEntity(projectile, from, motion, blockFraction, canHit);
        if (entityHit != null) {
            return entityHit;
        }
        if (blockHit != null) {
            return blockHit;
        }
        return BlockHitResult.m_82426_(to, facing, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    @Nullable
    private static EntityHitResult nearestEntity(Entity projectile, Vec3 from, Vec3 motion, double maxFraction, Predicate<Entity> canHit) {
        double minX = Math.min(from.f_82479_, from.f_82479_ + motion.f_82479_);
        double minY = Math.min(from.f_82480_, from.f_82480_ + motion.f_82480_);
        double minZ = Math.min(from.f_82481_, from.f_82481_ + motion.f_82481_);
        double maxX = Math.max(from.f_82479_, from.f_82479_ + motion.f_82479_);
        double maxY = Math.max(from.f_82480_, from.f_82480_ + motion.f_82480_);
        double maxZ = Math.max(from.f_82481_, from.f_82481_ + motion.f_82481_);
        AABB swept = new AABB(minX, minY, minZ, maxX, maxY, maxZ).m_82400_(1.0D + projectile.m_20205_());
        List<Entity> candidates = projectile.m_9236_().m_6443_(Entity.class, swept,
                entity -> entity != projectile && canHit.test(entity));
        Entity best = null;
        double bestFraction = maxFraction;
        for (Entity entity : candidates) {
            double half = entity.m_20205_() / 2.0D + 0.3D;
            double fraction = segmentBoxFraction(from, motion,
                    entity.m_20185_() - half, entity.m_20186_() - 0.3D, entity.m_20189_() - half,
                    entity.m_20185_() + half, entity.m_20186_() + entity.m_20206_() + 0.3D, entity.m_20189_() + half);
            if (fraction >= 0.0D && fraction <= bestFraction) {
                bestFraction = fraction;
                best = entity;
            }
        }
        if (best == null) {
            return null;
        }
        Vec3 point = new Vec3(from.f_82479_ + motion.f_82479_ * bestFraction, from.f_82480_ + motion.f_82480_ * bestFraction,
                from.f_82481_ + motion.f_82481_ * bestFraction);
        return new EntityHitResult(best, point);
    }

    /** The first fraction (0..1) of the segment inside the box, or -1 when it misses. */
    private static double segmentBoxFraction(Vec3 from, Vec3 motion, double minX, double minY, double minZ,
                                             double maxX, double maxY, double maxZ) {
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] delta = {motion.f_82479_, motion.f_82480_, motion.f_82481_};
        double[] min = {minX, minY, minZ};
        double[] max = {maxX, maxY, maxZ};
        double enter = 0.0D;
        double exit = 1.0D;
        for (int axis = 0; axis < 3; axis++) {
            if (Math.abs(delta[axis]) < 1.0E-9D) {
                if (start[axis] < min[axis] || start[axis] > max[axis]) {
                    return -1.0D;
                }
                continue;
            }
            double t1 = (min[axis] - start[axis]) / delta[axis];
            double t2 = (max[axis] - start[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
            if (enter > exit) {
                return -1.0D;
            }
        }
        return enter;
    }

    private static Direction nearest(Vec3 motion) {
        double ax = Math.abs(motion.f_82479_);
        double ay = Math.abs(motion.f_82480_);
        double az = Math.abs(motion.f_82481_);
        if (ax >= ay && ax >= az) {
            return motion.f_82479_ >= 0.0D ? Direction.EAST : Direction.WEST;
        }
        if (ay >= az) {
            return motion.f_82480_ >= 0.0D ? Direction.UP : Direction.DOWN;
        }
        return motion.f_82481_ >= 0.0D ? Direction.SOUTH : Direction.NORTH;
    }
}
