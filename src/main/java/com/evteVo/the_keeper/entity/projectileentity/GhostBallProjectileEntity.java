/*
 * Implements a straight-flying, slowly decaying projectile that deals 3 damage to a living entity
 * it hits without changing that entity's velocity. On the server it removes itself on any entity
 * or block hit, and it also removes itself after 101 ticks of flight. Each tick checks for
 * collision before advancing the position. The age counter is written to and read from the "Life"
 * tag, so a reloaded ball keeps its remaining lifetime.
 */
package com.evteVo.the_keeper.entity.projectileentity;

import com.evteVo.the_keeper.regi.TheKeeperEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class GhostBallProjectileEntity extends Projectile {
    /**
     * Ticks lived so far. It starts at 0, grows once per tick and is persisted as "Life".
     */
    private int life;

    public GhostBallProjectileEntity(EntityType<? extends GhostBallProjectileEntity> type, Level level) {
        super(type, level);
    }

    public GhostBallProjectileEntity(Level level, Entity owner) {
        this(TheKeeperEntities.GHOST_BALL.get(), level);
        m_5602_(owner);
        // Places the ball at the owner's x and z and 0.1 below m_20188_(). No motion is set here,
        // so the caller must give it one.
        m_6034_(owner.m_20185_(), owner.m_20188_() - 0.1, owner.m_20189_());
    }

    @Override
    protected void m_8097_() {}

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = this.m_20184_();

        // m_5603_ is passed as the filter, so the exclusion defined below decides which entities
        // this search can return.
        HitResult hitResult = ProjectileUtil.m_278158_(this, this::m_5603_);
        if (hitResult.m_6662_() != HitResult.Type.MISS) {
            this.m_6532_(hitResult);
        }

        // Motion was read before the hit was handled, so the move uses the pre-hit velocity even
        // on a tick where a hit discarded the ball.
        this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
        // Scaling by 0.99 each tick leaves about 0.37 of the launch speed after 100 ticks
        // (0.99^100 ≈ 0.366).
        this.m_20256_(motion.m_82490_(0.99)); // 아주 미묘한 감속

        // Particles spawn only on the client side, one per tick, with zero velocity.
        if (this.m_9236_().f_46443_) {
            this.m_9236_().m_7106_(ParticleTypes.f_123745_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
        }

        life++;
        // The check is strict, so removal happens on the tick where life reaches 101.
        if (life > 100) {
            m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity hitEntity = result.m_82443_();

        if (!this.m_9236_().f_46443_) {
            if (hitEntity instanceof LivingEntity living) {
                Vec3 beforeMotion = living.m_20184_(); // 피격 전 속도 저장

                // Any velocity change made by this damage call is undone on the next line, so the
                // target keeps its pre-hit motion.
                living.m_6469_(this.m_269291_().m_269104_(this, this.m_19749_()), 3.0f);

                living.m_20256_(beforeMotion); // 타격 끝난 후 속도 복원
                living.f_19864_ = true; // 클라이언트에 동기화 요청
            }

            // Runs for every entity hit on the server, living or not.
            m_146870_();
        }
    }
    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        if (!this.m_9236_().f_46443_) {
            m_146870_();
        }
    }

    @Override
    protected boolean m_5603_(Entity entity) {
        // Rejects m_19749_() before the superclass check, so the ball passes through that entity.
        return entity != this.m_19749_() && super.m_5603_(entity);
    }

    @Override
    protected void m_7378_(net.minecraft.nbt.CompoundTag tag) {
        super.m_7378_(tag);
        this.life = tag.m_128451_("Life");
    }

    @Override
    protected void m_7380_(net.minecraft.nbt.CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Life", this.life);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
