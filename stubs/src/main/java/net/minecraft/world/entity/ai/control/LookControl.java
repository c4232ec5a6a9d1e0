// Stand-in for net.minecraft.world.entity.ai.control.LookControl (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** Turns a mob's head toward a wanted point; each tick sets the head yaw (and pitch) toward it. */
public class LookControl {
    protected final Mob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected boolean lookAtCooldown;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    /** setLookAt(Entity) */
    public void m_148051_(Entity entity) {
        m_24946_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
    }

    /** setLookAt(Entity, yMaxRotSpeed, xMaxRotAngle) */
    public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
        m_148051_(entity);
    }

    /** setLookAt(x, y, z) */
    public void m_24946_(double x, double y, double z) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.lookAtCooldown = true;
    }

    /** tick() */
    public void tick() {
        if (!lookAtCooldown) {
            return;
        }
        lookAtCooldown = false;
        double dx = wantedX - mob.m_20185_();
        double dy = wantedY - mob.m_20188_();
        double dz = wantedZ - mob.m_20189_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        if (horizontal > 1.0E-5D || Math.abs(dy) > 1.0E-5D) {
            mob.f_20885_ = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0D);
            mob.m_146926_((float) -Math.toDegrees(Math.atan2(dy, horizontal)));
        }
    }
}
