/*
 * A hostile flying mob that wanders in short hops 2 to 5 blocks above the ground near it and
 * fights in melee. When a player who passes neither m_7500_ nor m_5833_ hurts it, it targets that
 * player and sets the other obake within 16 blocks on them too. A landed hit on a player can add
 * GHOSTLY_MISCHIEF, gated by a 1 in 10 roll, the OBAKE_EFFECT config and the lantern checks. Using
 * an Items.f_41912_ stack on it server side turns on the boss flag. From then on, each server tick
 * bossSummon spins it, sprays particles and drags nearby obake in, removing those within 1.2
 * blocks and counting them in killed until 30 turn it into the OBAKES_BOSS entity. Both boss and
 * killed are written to and read from the CompoundTag in m_7380_ and m_7378_.
 */
package com.evteVo.the_keeper.entity.mobentity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PranksterObakeMobEntity extends Monster {
    public PranksterObakeMobEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // Swaps in a FlyingMoveControl so the paths built by the FlyingPathNavigation from m_6037_
        // are followed as flight rather than walking.
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.f_21364_ = 5;
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        // Flying navigation lets MeleeAttackGoal and LowFlyingWanderGoal plan routes through the
        // air; its three flags are set here before it is handed back.
        var nav = new FlyingPathNavigation(this, level);
        nav.m_26440_(false);
        nav.m_7008_(true);
        nav.m_26443_(false);
        return nav;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take precedence when goals want the same flags, so floating comes first,
        // then chasing a target, then the low wander, then looking around.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(3, new LowFlyingWanderGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        // HurtByTargetGoal is the only target goal; otherwise targets in this class come from the
        // m_6710_ calls in m_6469_ and alertNearbyPranksterObake.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22280_, 0.35D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22277_, 24.0D)
                .m_22268_(Attributes.f_22281_, 0.5D)
                .m_22268_(Attributes.f_22282_, 0D);
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Returns false on every call without calling super, whatever the fall distance,
        // multiplier or source.
        return false;
    }

    /**
     * Empty body, so none of super's handling of this height and ground update runs.
     */
    @Override
    protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {}

    public static boolean canSpawn(EntityType<PranksterObakeMobEntity> type, ServerLevelAccessor level,
                                   MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Both Monster checks must pass; with && the second is not evaluated when the first fails.
        return Monster.m_219009_(level, pos, random) &&
                Monster.m_219013_(type, level, spawnType, pos, random);
    }

    // AI
    static class LowFlyingWanderGoal extends Goal {

        private final PranksterObakeMobEntity mob;
        private final double speed;

        public LowFlyingWanderGoal(PranksterObakeMobEntity mob, double speed) {
            this.mob = mob;
            this.speed = speed;
            // Claims only MOVE, so it competes with MeleeAttackGoal for movement but can run
            // alongside the look goals.
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // Starts only when the navigation's m_26571_ is true and m_188503_(6) returns 0, about
            // one check in six, which spaces out the hops.
            return this.mob.m_21573_().m_26571_() &&
                    this.mob.m_217043_().m_188503_(6) == 0;
        }

        @Override
        public boolean m_8045_() {
            // Never continues: once m_8056_ hands a destination to the navigation the goal ends,
            // and the next hop waits until m_26571_ is true again.
            return false;
        }

        @Override
        public void m_8056_() {
            Vec3 target = this.findLowFlightTarget();
            // After 15 failed tries findLowFlightTarget gives null and no move is issued; a later
            // start simply tries again.
            if (target != null) {
                this.mob.m_21573_().m_26519_(target.f_82479_, target.f_82480_, target.f_82481_, this.speed);
            }
        }

        private Vec3 findLowFlightTarget() {
            RandomSource random = this.mob.m_217043_();

            // Up to 15 random columns are tried, and the first usable one is returned.
            for (int i = 0; i < 15; i++) {
                // m_188503_(13) - 6 spans -6 to +6, so a mob at x 100 picks an x from 94 to 106; z
                // works the same way.
                int x = this.mob.m_20183_().m_123341_() + random.m_188503_(13) - 6;
                int z = this.mob.m_20183_().m_123343_() + random.m_188503_(13) - 6;
                // The heightmap lookup gives the top of that column, ignoring leaves, so the mob's
                // own y in the passed position does not change the result.
                BlockPos groundPos =
                        this.mob.m_9236_().m_5452_(
                                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                                new BlockPos(x, this.mob.m_20183_().m_123342_(), z)
                        );

                int minY = groundPos.m_123342_() + 2;
                int maxY = groundPos.m_123342_() + 5;
                // maxY - minY + 1 is 4, so y lands 2 to 5 above the surface: ground at 64 gives 66
                // to 69. Math.max keeps the bound at least 1.
                int y = minY + random.m_188503_(Math.max(1, maxY - minY + 1));

                BlockPos targetPos = new BlockPos(x, y, z);

                // Both targetPos and targetPos.m_7494_() must pass m_46859_ before the block is
                // accepted; Vec3.m_82512_ then gives the point handed to the navigation.
                if (this.mob.m_9236_().m_46859_(targetPos) &&
                        this.mob.m_9236_().m_46859_(targetPos.m_7494_())) {
                    return Vec3.m_82512_(targetPos);
                }
            }

            return null;
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean result = super.m_6469_(source, amount);

        // The extra handling runs only server side, where f_46443_ is false, and only when super
        // accepted the damage.
        if (!this.m_9236_().f_46443_ && result) {
            if (source.m_7639_() instanceof LivingEntity attacker) {
                // Only a player who passes neither m_7500_ nor m_5833_ draws the whole group; any
                // other living attacker is left to HurtByTargetGoal.
                if (attacker instanceof Player player &&
                        !(player.m_7500_() || player.m_5833_())) {
                    this.m_6710_(attacker);
                    this.alertNearbyPranksterObake(attacker);
                }
            }
        }
        return result;
    }
    /**
     * Gives the attacker to each obake in the box that m_82400_(16) builds from this mob's bounds;
     * the search also returns this mob, hence the identity check.
     */
    private void alertNearbyPranksterObake(LivingEntity attacker) {
        double radius = 16;
        AABB area = this.m_20191_().m_82400_(radius);

        for (PranksterObakeMobEntity obake : this.m_9236_()
                .m_45976_(PranksterObakeMobEntity.class, area)) {

            if (obake != this) {
                obake.m_6710_(attacker);
            }
        }
    }
    @Override
    public void m_8107_() {
        // super runs first. Then, server side, a player target that passes m_7500_ or m_5833_ is
        // cleared with m_6710_(null) and m_6703_(null), the counterpart of the filter in m_6469_.
        super.m_8107_();

        if (!this.m_9236_().f_46443_) {
            if (this.m_5448_() instanceof Player player &&
                    (player.m_7500_() || player.m_5833_())) {

                this.m_6710_(null);
                this.m_6703_(null);
            }
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean result = super.m_7327_(target);

        if (result && target instanceof Player player) {
            // The effect needs a landed hit on a player, a 0 from m_188503_(10) (1 in 10) and
            // OBAKE_EFFECT enabled; the roll comes first, so the config is read only when the roll
            // succeeds.
            if (this.f_19796_.m_188503_(10) == 0 &&
                    com.evteVo.the_keeper.config.TheKeeperCommonConfig.OBAKE_EFFECT.get()) {

                boolean hasLantern = false;

                // Holding either lantern from getLanternEquippingUtil blocks the effect.
                if (com.evteVo.the_keeper.item.tools.tool_procedure.getLanternEquippingUtil.hasLanternOfGhost(player) ||
                        com.evteVo.the_keeper.item.tools.tool_procedure.getLanternEquippingUtil.hasLanternOfKeeper(player)) {
                    hasLantern = true;
                }

                if (!hasLantern) {
                    // 100 ticks = 5 sec, at amplifier 0.
                    player.m_7292_(new MobEffectInstance(
                            com.evteVo.the_keeper.regi.TheKeeperEffects.GHOSTLY_MISCHIEF.get(),
                            100,
                            0
                    ));
                }
            }
        }
        return result;
    }
    /**
     * Set in m_6071_ and never cleared in this class; bossSummon checks it every server tick.
     */
    private boolean boss = false;
    /**
     * Count of obake absorbed by bossSummon; it carries across ticks and is saved, so 30 can be
     * reached over many ticks.
     */
    private int killed = 0;

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Needs the server side, a stack matching Items.f_41912_ in the used hand, and the boss
        // flag still off, so a second use passes through and consumes nothing.
        if (!this.m_9236_().f_46443_ && stack.m_150930_(Items.f_41912_) && !this.boss) {
            this.boss = true;
            // killed restarts at 0 when the flag turns on.
            this.killed = 0;
            this.m_21557_(true);
            player.m_6674_(hand);
            // One item is used up unless m_150110_().f_35937_ is set for the player.
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            return InteractionResult.SUCCESS;
        }
        // Every other case returns PASS and changes nothing.
        return InteractionResult.PASS;
    }
    @Override
    public void m_8119_() {
        super.m_8119_();
        // bossSummon runs after super on every server tick while boss is set.
        if (!this.m_9236_().f_46443_ && this.boss) {
            this.bossSummon();
        }
    }

    // Spins, pulls nearby obake in and absorbs those close enough; the boss appears after 30.
    private void bossSummon() {
        // Adds 40 to the angle each tick, a full 360 every 9 ticks, and copies it into f_20883_
        // and f_20885_ so all three stay equal.
        this.m_146922_(this.m_146908_() + 40F);
        this.f_20883_ = this.m_146908_();
        this.f_20885_ = this.m_146908_();
        for (int i = 0; i < 4; i++) {
            // Four points per tick: x and z within -1.25 to +1.25 of the mob, y from 0.5 to 2.5
            // above its position.
            double offsetX = (this.f_19796_.m_188500_() - 0.5D) * 2.5D;
            double offsetY = this.f_19796_.m_188500_() * 2.0D + 0.5D;
            double offsetZ = (this.f_19796_.m_188500_() - 0.5D) * 2.5D;

            // Sent to the players nearby: this runs on the server. A count of 0 passes the last
            // three values on as they are, as addParticle would.
            ((ServerLevel) this.m_9236_()).m_8767_(
                    ParticleTypes.f_123811_,
                    this.m_20185_() + offsetX,
                    this.m_20186_() + offsetY,
                    this.m_20189_() + offsetZ,
                    0, 1.0D, 1.0D, 0.3D, 1.0D
            );
        }
        double range = 16.0D;
        // The filter drops this mob and any obake failing m_6084_.
        java.util.List<PranksterObakeMobEntity> obakes = m_9236_().m_6443_(PranksterObakeMobEntity.class, this.m_20191_().m_82400_(range),
                obake -> obake != this && obake.m_6084_());
        for (PranksterObakeMobEntity obake : obakes) {
            Vec3 direction = this.m_20182_().m_82546_(obake.m_20182_());
            double distance = direction.m_82553_();
            // Beyond 1.2 blocks, a pull of 0.18 along the unit direction is added to the obake's
            // velocity each tick, whatever the distance, and f_19864_ is set on it.
            if (distance > 1.2D) {
                Vec3 pull = direction.m_82541_().m_82490_(0.18D);
                obake.m_20256_(obake.m_20184_().m_82549_(pull));
                obake.f_19864_ = true;
            } else {
                // Within 1.2 blocks the obake is removed and counted; reaching 30 spawns the boss
                // and returns at once, so the rest of the list is skipped.
                obake.m_146870_();
                killed++;
                if (killed >= 30) {
                    this.spawnObakesBoss();
                    return;
                }
            }
        }
    }
    private void spawnObakesBoss() {
        if (this.m_9236_() instanceof net.minecraft.server.level.ServerLevel level) {
            var bossEntity = com.evteVo.the_keeper.regi.TheKeeperEntities.OBAKES_BOSS.get().m_20615_(level);
            // On a null nothing spawns and this mob stays; killed is still 30 or more, so the next
            // absorbed obake tries again.
            if (bossEntity == null) return;
            bossEntity.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
            level.m_7967_(bossEntity);

            // This mob is removed only after the boss has been added.
            this.m_146870_();
        }
    }

    @Override
    public void m_7380_(net.minecraft.nbt.CompoundTag tag) {
        super.m_7380_(tag);
        // The keys "boss" and "killed" must match those read in m_7378_.
        tag.m_128379_("boss", this.boss);
        tag.m_128405_("killed", this.killed);
    }

    @Override
    public void m_7378_(net.minecraft.nbt.CompoundTag tag) {
        super.m_7378_(tag);
        this.boss = tag.m_128471_("boss");
        this.killed = tag.m_128451_("killed");
    }

    @Override
    public boolean m_6779_(LivingEntity target) {
        // Returns false for other PranksterObakeMobEntity and for ObakesBossMobEntity before super
        // is asked.
        if (target instanceof PranksterObakeMobEntity) return false;
        if (target instanceof ObakesBossMobEntity) return false;
        return super.m_6779_(target);
    }


}
