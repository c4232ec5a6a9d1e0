// Stand-in for net.minecraft.world.entity.projectile.AbstractArrow (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * An arrow: each tick it looks for a hit along its motion, moves, slows by 1% and falls 0.05. A hit entity takes
 * ceil(speed × base damage) arrow damage and the arrow is gone; a block stops it ({@code f_36703_} inGround).
 */
public abstract class AbstractArrow extends Projectile {
    /** inGround */
    protected boolean f_36703_;
    /** pickup */
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private double baseDamage = 2.0D;
    private int inGroundTime;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        m_5602_(shooter);
        if (shooter instanceof Player) {
            f_36705_ = Pickup.ALLOWED;
        }
    }

    @Override
    protected void m_8097_() {
    }

    /** setBaseDamage(double) */
    public void m_36781_(double damage) {
        this.baseDamage = damage;
    }

    /** getBaseDamage() */
    public double m_36789_() {
        return baseDamage;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_36703_) {
            if (++inGroundTime >= 1200 && !m_9236_().f_46443_) {
                m_146870_();
            }
            return;
        }
        HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
        if (hit.m_6662_() != HitResult.Type.MISS) {
            m_6532_(hit);
        }
        if (m_213877_() || f_36703_) {
            return;
        }
        Vec3 motion = m_20184_();
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        m_20334_(motion.f_82479_ * 0.99D, motion.f_82480_ * 0.99D - (isNoGravity() ? 0.0D : 0.05D), motion.f_82481_ * 0.99D);
    }

    /** onHitEntity: arrow damage by speed, then the arrow is gone (or bounces off when the hit did nothing) */
    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity target = result.m_82443_();
        Vec3 motion = m_20184_();
        double speed = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_);
        int damage = (int) Math.ceil(Math.max(0.0D, Math.min(speed * baseDamage, Integer.MAX_VALUE)));
        Entity owner = m_19749_();
        if (target.m_6469_(m_269291_().arrow(this, owner != null ? owner : this), (float) damage)) {
            if (!m_9236_().f_46443_) {
                m_146870_();
            }
        } else {
            m_20334_(motion.f_82479_ * -0.1D, motion.f_82480_ * -0.1D, motion.f_82481_ * -0.1D);
            m_146922_(m_146908_() + 180.0F);
        }
    }

    /** onHitBlock: the arrow sticks where it hit */
    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        Vec3 location = result.m_82450_();
        m_6034_(location.f_82479_, location.f_82480_, location.f_82481_);
        m_20334_(0.0D, 0.0D, 0.0D);
        f_36703_ = true;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("inGround", f_36703_);
        tag.m_128347_("damage", baseDamage);
        tag.m_128405_("pickup", f_36705_.ordinal());
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        f_36703_ = tag.m_128471_("inGround");
        if (tag.m_128441_("damage")) {
            baseDamage = tag.m_128459_("damage");
        }
        int pickup = tag.m_128451_("pickup");
        f_36705_ = Pickup.values()[Math.max(0, Math.min(pickup, Pickup.values().length - 1))];
    }

    /** Who may pick the arrow up. */
    public enum Pickup {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY
    }
}
