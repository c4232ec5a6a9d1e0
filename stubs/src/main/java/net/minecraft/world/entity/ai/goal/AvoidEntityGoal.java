// Stand-in for net.minecraft.world.entity.ai.goal.AvoidEntityGoal (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

/** Runs away (in a straight line) from the nearest entity of a class within a distance. */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob mob;
    protected final Class<T> avoidClass;
    protected final float maxDist;
    private final double walkSpeedModifier;
    private final double sprintSpeedModifier;
    @Nullable
    protected T toAvoid;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        this.sprintSpeedModifier = sprintSpeedModifier;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Vanilla grows the search box only 3 blocks vertically and also skips creative players;
        // this stub grows it by maxDist on all axes.
        List<T> near = mob.m_9236_().m_6443_(avoidClass, mob.m_20191_().m_82400_(maxDist),
                entity -> entity != mob && entity.m_6084_() && !entity.m_5833_());
        toAvoid = null;
        double best = Double.MAX_VALUE;
        for (T entity : near) {
            double distance = mob.m_20280_(entity);
            if (distance < best && distance <= (double) maxDist * maxDist) {
                best = distance;
                toAvoid = entity;
            }
        }
        return toAvoid != null;
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        if (toAvoid == null) {
            return;
        }
        double dx = mob.m_20185_() - toAvoid.m_20185_();
        double dz = mob.m_20189_() - toAvoid.m_20189_();
        double length = Math.sqrt(dx * dx + dz * dz);
        if (length < 1.0E-4D) {
            dx = 1.0D;
            length = 1.0D;
        }
        // Vanilla picks a random reachable spot and switches speed each tick; this stub heads
        // straight away and fixes the speed once.
        Vec3 away = new Vec3(mob.m_20185_() + dx / length * maxDist, mob.m_20186_(), mob.m_20189_() + dz / length * maxDist);
        double speed = mob.m_20280_(toAvoid) < 49.0D ? sprintSpeedModifier : walkSpeedModifier;
        mob.m_21573_().m_26519_(away.f_82479_, away.f_82480_, away.f_82481_, speed);
    }

    @Override
    public void m_8041_() {
        toAvoid = null;
    }
}
