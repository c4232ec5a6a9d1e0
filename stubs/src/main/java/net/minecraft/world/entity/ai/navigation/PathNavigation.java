// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.PathFinder;

/**
 * Gets a mob to a destination. The stand-in finds no paths: it hands the destination (or a followed entity's
 * position) to the move control each tick while the mob is more than one block away; a plain destination is then
 * done, a followed entity stays followed until {@code m_26573_} (stop).
 */
public abstract class PathNavigation {
    /** mob */
    protected final Mob f_26494_;
    /** level */
    protected final Level f_26495_;
    /** nodeEvaluator */
    protected NodeEvaluator f_26508_;
    @Nullable
    private final PathFinder pathFinder;
    @Nullable
    private Entity followed;
    private boolean moving;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
        AttributeInstance followRange = mob.m_21051_(Attributes.f_22277_);
        int maxVisitedNodes = (int) Math.floor((followRange == null ? 16.0D : followRange.m_22135_()) * 16.0D);
        this.pathFinder = m_5532_(maxVisitedNodes);
    }

    /** createPathFinder(maxVisitedNodes) */
    @Nullable
    protected abstract PathFinder m_5532_(int maxVisitedNodes);

    /** moveTo(x, y, z, speed) */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.followed = null;
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speedModifier = speed;
        this.moving = true;
        return true;
    }

    /** moveTo(Entity, speed): follows the entity */
    public boolean m_5624_(Entity entity, double speed) {
        m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
        this.followed = entity;
        return true;
    }

    /** stop() */
    public void m_26573_() {
        this.moving = false;
        this.followed = null;
    }

    /** isDone() */
    public boolean m_26571_() {
        return !moving;
    }

    /** isStableDestination(BlockPos): a non-air block below */
    public boolean m_6342_(BlockPos pos) {
        return !f_26495_.m_8055_(pos.m_7495_()).m_60795_();
    }

    /** setCanFloat(boolean) */
    public void m_7008_(boolean canFloat) {
    }

    /** tick(): steers the move control toward the destination */
    public void tick() {
        if (!moving) {
            return;
        }
        if (followed != null) {
            if (!followed.m_6084_()) {
                m_26573_();
                return;
            }
            targetX = followed.m_20185_();
            targetY = followed.m_20186_();
            targetZ = followed.m_20189_();
        }
        double dx = targetX - f_26494_.m_20185_();
        double dz = targetZ - f_26494_.m_20189_();
        if (dx * dx + dz * dz <= 1.0D) {
            if (followed == null) {
                m_26573_();
            }
            return;
        }
        f_26494_.m_21566_().m_6849_(targetX, targetY, targetZ, speedModifier);
    }
}
