// Stand-in for net.minecraft.world.entity.projectile.Projectile (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A thrown or shot entity with an owner. It cannot hit its owner until it has left the owner's box. Subclasses
 * move themselves; {@code m_6532_} (onHit) dispatches to the entity/block hit hooks.
 */
public abstract class Projectile extends Entity {
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private Entity cachedOwner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** setOwner(Entity) */
    public void m_5602_(@Nullable Entity owner) {
        if (owner != null) {
            this.ownerUUID = owner.m_20148_();
            this.cachedOwner = owner;
        } else {
            this.ownerUUID = null;
            this.cachedOwner = null;
        }
    }

    /** getOwner() */
    @Nullable
    public Entity m_19749_() {
        if (cachedOwner != null && !cachedOwner.m_213877_()) {
            return cachedOwner;
        }
        if (ownerUUID != null && m_9236_() instanceof ServerLevel serverLevel) {
            cachedOwner = serverLevel.m_8791_(ownerUUID);
            return cachedOwner;
        }
        return null;
    }

    @Override
    public void m_8119_() {
        if (!leftOwner) {
            leftOwner = checkLeftOwner();
        }
        super.m_8119_();
    }

    /** checkLeftOwner(): the projectile's box no longer touches the owner's (grown by one block) */
    private boolean checkLeftOwner() {
        Entity owner = m_19749_();
        if (owner == null) {
            return true;
        }
        double reachX = (m_20205_() + owner.m_20205_()) / 2.0D + 1.0D;
        double dy = m_20186_() - owner.m_20186_();
        return Math.abs(m_20185_() - owner.m_20185_()) > reachX || Math.abs(m_20189_() - owner.m_20189_()) > reachX
                || dy > owner.m_20206_() + 1.0D || dy < -m_20206_() - 1.0D;
    }

    /** shoot(x, y, z, velocity, inaccuracy): motion along the direction with a little random spread */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length < 1.0E-7D) {
            return;
        }
        double spread = 0.0172275D * inaccuracy;
        double dx = x / length + (f_19796_.m_188500_() - 0.5D) * 2.0D * spread;
        double dy = y / length + (f_19796_.m_188500_() - 0.5D) * 2.0D * spread;
        double dz = z / length + (f_19796_.m_188500_() - 0.5D) * 2.0D * spread;
        Vec3 motion = new Vec3(dx * velocity, dy * velocity, dz * velocity);
        m_20256_(motion);
        double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
        m_146922_((float) Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_)));
        m_146926_((float) Math.toDegrees(Math.atan2(motion.f_82480_, horizontal)));
    }

    /** shootFromRotation(shooter, xRot, yRot, zOffset, velocity, inaccuracy): along the rotation, plus the shooter's motion */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(yRot);
        double x = -Math.sin(yaw) * Math.cos(pitch);
        double y = -Math.sin(Math.toRadians(xRot + zOffset));
        double z = Math.cos(yaw) * Math.cos(pitch);
        m_6686_(x, y, z, velocity, inaccuracy);
        Vec3 shooterMotion = shooter.m_20184_();
        Vec3 motion = m_20184_();
        m_20334_(motion.f_82479_ + shooterMotion.f_82479_,
                motion.f_82480_ + (shooter.m_20096_() ? 0.0D : shooterMotion.f_82480_),
                motion.f_82481_ + shooterMotion.f_82481_);
    }

    /** onHit(HitResult): to the entity or block hook */
    protected void m_6532_(HitResult result) {
        HitResult.Type type = result.m_6662_();
        if (type == HitResult.Type.ENTITY) {
            m_5790_((EntityHitResult) result);
        } else if (type == HitResult.Type.BLOCK) {
            m_8060_((BlockHitResult) result);
        }
    }

    /** onHitEntity(EntityHitResult) */
    protected void m_5790_(EntityHitResult result) {
    }

    /** onHitBlock(BlockHitResult) */
    protected void m_8060_(BlockHitResult result) {
    }

    /** canHitEntity(Entity): live, not a spectator, and not the owner before leaving it */
    protected boolean m_5603_(Entity target) {
        if (target.m_5833_() || !target.m_6084_()) {
            return false;
        }
        return leftOwner || target != m_19749_();
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (ownerUUID != null) {
            tag.m_128362_("Owner", ownerUUID);
        }
        tag.m_128379_("LeftOwner", leftOwner);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128403_("Owner")) {
            ownerUUID = tag.m_128342_("Owner");
            cachedOwner = null;
        }
        leftOwner = tag.m_128471_("LeftOwner");
    }
}
