/*
 * Defines a ranged boss monster whose bossEvent progress is m_21223_ divided by m_21233_, with a
 * jump, slam and ghost-ball attack pattern. ObakesBossJumpAttackGoal, at priority 2 ahead of
 * RangedAttackGoal, leaps at a target closer than 20 while grounded, at most once per 20 ticks,
 * and beyond that fires m_6504_ on ticks where f_19797_ is a multiple of 80. m_8119_ watches for
 * the first grounded tick after being airborne and then calls slamAttack, which hits grounded
 * entities nearby. The two ServerPlayer hooks pass each player to bossEvent, and m_6667_ can drop
 * DEFINITE_SOUL depending on the killer's SOUL_FLAME level.
 */
package com.evteVo.the_keeper.entity.mobentity;

import com.evteVo.the_keeper.entity.projectileentity.GhostBallProjectileEntity;
import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import java.util.List;

import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ObakesBossMobEntity extends Monster implements RangedAttackMob{

    /**
     * Set on any tick where m_20096_ is false and cleared on the first grounded tick, which is the
     * only moment slamAttack runs, so any fall triggers it, not only the goal's jumps.
     */
    private boolean wasInAir = false;
    public ObakesBossMobEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21342_ = new MoveControl(this);
        this.f_21364_ = 100;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 300D)
                .m_22268_(Attributes.f_22279_, 0.22D)
                .m_22268_(Attributes.f_22281_, 10D)
                .m_22268_(Attributes.f_22277_, 40D)
                .m_22268_(Attributes.f_22278_, 1.0D);

    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Lower numbers take precedence, so the jump goal sits ahead of the ranged goal at 3.
        this.f_21345_.m_25352_(2, new ObakesBossJumpAttackGoal(this));
        this.f_21345_.m_25352_(3, new RangedAttackGoal(this, 1.0D, 40, 20.0F));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * Field initialisers run after super returns in the constructor, so the bar title is whatever
     * m_5446_ gives at that point.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(
            this.m_5446_(),
            BossEvent.BossBarColor.WHITE,
            BossEvent.BossBarOverlay.PROGRESS
    );

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Updated on every call; for example, 150 out of 300 gives 0.5.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
    }

    @Override
    public void m_6457_(ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        this.bossEvent.m_6543_(pPlayer);
    }

    @Override
    public void m_6452_(ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        this.bossEvent.m_6539_(pPlayer);
    }


    @Override
    public void m_6504_(LivingEntity target, float velocity) {
        GhostBallProjectileEntity ghostBall = new GhostBallProjectileEntity(this.m_9236_(), this);
        // The ball starts 0.2 below m_20188_, at the boss's x and z.
        ghostBall.m_6034_(this.m_20185_(), this.m_20188_() - 0.2D, this.m_20189_());

        double dx = target.m_20185_() - ghostBall.m_20185_();
        // The aim vector runs from the ball's start to m_20227_(0.5D) on the target and is passed
        // to m_6686_ as is, with 0.72F and 0.0F.
        double dy = target.m_20227_(0.5D) - ghostBall.m_20186_();
        double dz = target.m_20189_() - ghostBall.m_20189_();

        ghostBall.m_6686_(dx, dy, dz, 0.72F, 0.0F);
        this.m_9236_().m_7967_(ghostBall);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!this.m_20096_()) {
            wasInAir = true;
        }
        // Reads m_20096_ after the parent tick has run; a single landing clears the flag, so each
        // airborne spell leads to exactly one slam.
        if (this.m_20096_() && wasInAir) {
            wasInAir = false;
            slamAttack();
        }
    }

    private void slamAttack() {
        // Collects every LivingEntity whose box meets this mob's box grown by 4 on each side.
        List<LivingEntity> targets = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(4.0D));
        for (LivingEntity target : targets) {
            if (target == this) continue;
            // Only entities grounded at that moment take the 8 damage, so one that is mid-jump
            // escapes it.
            if (target.m_20096_()) {
                target.m_6469_(this.m_269291_().m_269333_(this), 8.0F);
            }
        }
        this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, Level.ExplosionInteraction.NONE);
    }



    public class ObakesBossJumpAttackGoal extends Goal {
        private final ObakesBossMobEntity mob;
        /**
         * Counts down once per goal tick and is set to 20 after each jump.
         */
        private int jumpCooldown = 0;

        public ObakesBossJumpAttackGoal(ObakesBossMobEntity mob) {
            this.mob = mob;
        }

        @Override
        public boolean m_8036_() {
            // Starts whenever a target exists; the range is decided inside m_8037_ on each tick.
            return mob.m_5448_() != null;
        }

        @Override
        public boolean m_183429_() {
            // Ticked on every game tick, so the f_19797_ check below and the jump cooldown see
            // each tick rather than every other one.
            return true;
        }

        @Override
        public void m_8037_() {
            // Decremented first, even on ticks that end early because the target is gone.
            if (jumpCooldown > 0) jumpCooldown--;

            LivingEntity target = mob.m_5448_();
            if (target == null) return;

            double distance = this.mob.m_20270_(target);

            if (distance < 20.0D) {
                if (this.mob.m_20096_() && jumpCooldown <= 0) {
                    // Lompat ke target
                    double dx = target.m_20185_() - mob.m_20185_();
                    double dz = target.m_20189_() - mob.m_20189_();
                    // The horizontal direction is normalised and scaled to 0.6, and y is set to
                    // 0.7 outright; for example, a target 3 east and 4 south gives x 0.36 and z
                    // 0.48.
                    Vec3 motion = new Vec3(dx, 0.0D, dz).m_82541_().m_82490_(0.6D);
                    mob.m_20334_(motion.f_82479_, 0.7D, motion.f_82481_);
                    // Another jump also needs m_20096_ to be true, so jumps never chain in the
                    // air.
                    jumpCooldown = 20;
                }
            } else {
                mob.m_21563_().m_148051_(target);
                // Shots follow the shared f_19797_ counter rather than a timer of their own, so
                // the delay before the first shot, from 0 to 79 ticks, depends on that counter and
                // not on when the target moved out of range.
                if (mob.f_19797_ % 80 == 0) {
                    mob.m_6504_(target, 1.0F);
                }
            }
        }
    }
    //Bukan Entity Bawahan Obake
    @Override
    public boolean m_6779_(LivingEntity target) {
        // instanceof also excludes subclasses of either type before the parent's check runs.
        if (target instanceof PranksterObakeMobEntity) {
            return false;
        }
        if (target instanceof ObakesBossMobEntity) {
            return false;
        }
        return super.m_6779_(target);
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // Only runs when m_5776_ is false and the cause's m_7639_ is a Player.
        if (!this.m_9236_().m_5776_() && cause.m_7639_() instanceof Player player) {
            if (player.m_21023_(TheKeeperEffects.SOUL_FLAME.get())) {
                MobEffectInstance soulFlame = player.m_21124_(TheKeeperEffects.SOUL_FLAME.get());
                // m_19564_ plus one must reach 10, meaning a raw value of 9 or more; a raw 8 gives
                // 9 and no drop.
                int amplifier = soulFlame.m_19564_() + 1;

                if (amplifier >= 10) {
                    // The item is dropped before super.m_6667_ runs.
                    this.m_19983_(new ItemStack(TheKeeperItems.DEFINITE_SOUL.get()));
                }

            }
        }
        super.m_6667_(cause);
    }

}
