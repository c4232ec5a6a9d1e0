/*
 * A large GeckoLib-animated melee mob that hunts players, applies ROT on landed hits and may spawn
 * rotten mobs when damaged. It keeps a red ServerBossEvent whose progress follows its health ratio
 * on each m_8024_ call. m_6457_ and m_6452_ pass a player to the bar's m_6543_ and m_6539_, and
 * m_6593_ updates the bar's name. Its controller loops walk or idle by movement, and m_7327_ fires
 * the triggerable attack animation with a sound. On m_6667_ from a player with SOUL_FLAME at
 * amplifier 9 or more, it calls m_19983_ with a SOURCE_OF_IMPURITY stack before super runs.
 */
package com.evteVo.the_keeper.entity.mobentity;

import com.evteVo.the_keeper.regi.TheKeeperSounds;
import com.evteVo.the_keeper.regi.TheKeeperTags;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RotBeastMobEntity extends Monster implements GeoEntity {

    /**
     * One cache per instance, handed to GeckoLib through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * IDLE and WALK repeat while selected; the controller predicate picks between them.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("attack");

    public RotBeastMobEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // FloatGoal at 0 beats everything. The melee goal at 1.15 with true keeps chasing a target
        // it cannot see, and stroll and the look goals fill idle time.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.15D, true));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 0.9D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Retaliation ranks above picking the nearest player, and that second goal needs sight
        // through its true flag.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 200D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 6D)
                .m_22268_(Attributes.f_22277_, 32D)
                .m_22268_(Attributes.f_22284_, 2D);
    }

    @Override
    protected SoundEvent m_7515_() {
        return (com.evteVo.the_keeper.regi.TheKeeperSounds.ROT_BEAST_AMBIENT.get());
    }
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return com.evteVo.the_keeper.regi.TheKeeperSounds.ROT_BEAST_HURT.get();
    }
    @Override
    protected SoundEvent m_5592_() {
        return com.evteVo.the_keeper.regi.TheKeeperSounds.ROT_BEAST_DEATH.get();
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean result = super.m_7327_(target);

        if (result && target instanceof LivingEntity entity) {
            // The effect and the m_5634_(5.0F) call both depend on the hit landing and on
            // m_6060_ being false.
            if (!this.m_6060_()) {
                // 200 ticks = 10 sec.
                entity.m_7292_(new MobEffectInstance(
                        com.evteVo.the_keeper.regi.TheKeeperEffects.ROT.get(),
                        200, 0, false, true, true));
                this.m_5634_(5.0F);
            }
        }

        // The sound and the "attack" trigger run on every call, whether or not the hit landed; the
        // trigger name and "main_controller" must match those registered in registerControllers.
        this.m_5496_(TheKeeperSounds.ROT_BEAST_ATTACK.get(), 1.0f, 1.0f);
        this.triggerAnim("main_controller", "attack");

        return result;
    }

    @Override
    public boolean m_6469_(DamageSource damageSource, float amount) {
        // Calling super first lets the spawn depend on damage actually being taken.
        boolean result = super.m_6469_(damageSource, amount);

        // Needs the damage taken, m_6060_ false and a server level, which m_20615_ and m_7967_
        // below require.
        if (result && !this.m_6060_() && this.m_9236_() instanceof ServerLevel serverLevel) {
            // spawnRoll is 1..10. Values 8, 9 and 10 give a 3 in 10 chance to spawn. Each of the three
            // kinds then gets 1 in 10 overall.
            int spawnRoll = this.m_217043_().m_188503_(10) + 1;

            if (spawnRoll >= 8) {
                // 1 - 3:
                int kind = this.m_217043_().m_188503_(3) + 1;
                // Each spawned mob takes this mob's position and the two angles from m_146908_ and
                // m_146909_.
                double x = this.m_20185_();
                double y = this.m_20186_();
                double z = this.m_20189_();
                if (kind == 1) {
                    RottenPigMobEntity pig =
                            com.evteVo.the_keeper.regi.TheKeeperEntities.ROTTEN_PIG.get()
                                    .m_20615_(serverLevel);
                    // A null from m_20615_ skips the spawn without error; the cow and jam branches
                    // do the same.
                    if (pig != null) {
                        pig.m_7678_(x, y, z, this.m_146908_(), this.m_146909_());
                        serverLevel.m_7967_(pig);
                    }
                }
                else if (kind == 2) {
                    RottenCowMobEntity cow =
                            com.evteVo.the_keeper.regi.TheKeeperEntities.ROTTEN_COW.get()
                                    .m_20615_(serverLevel);
                    if (cow != null) {
                        cow.m_7678_(x, y, z, this.m_146908_(), this.m_146909_());
                        serverLevel.m_7967_(cow);
                    }
                }
                else {
                    HeavyJamMobEntity jam =
                            com.evteVo.the_keeper.regi.TheKeeperEntities.HEAVY_JAM.get()
                                    .m_20615_(serverLevel);
                    if (jam != null) {
                        jam.m_7678_(x, y, z, this.m_146908_(), this.m_146909_());
                        serverLevel.m_7967_(jam);
                    }
                }
            }
        }

        return result;
    }


    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A 4-tick transition smooths each switch, and setAndContinue keeps the chosen loop
        // running while the predicate holds; the "attack" entry is added with triggerableAnim.
        controllers.add(new AnimationController<>(this, "main_controller", 4,
                state -> {
                    if (state.isMoving()) {
                        return state.setAndContinue(WALK);
                    } else {
                        return state.setAndContinue(IDLE);
                    }
                }).triggerableAnim("attack", RawAnimation.begin().thenPlay("attack")));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public boolean m_6549_(EntityType<?> entityType) {
        // Any type in ROTTEN_MONSTERS gets false before super is asked; every other type follows
        // super.
        if (entityType.m_204039_(TheKeeperTags.ROTTEN_MONSTERS)) {
            return false;
        }
        return super.m_6549_(entityType);
    }

    // BOSS features
    private final ServerBossEvent bossEvent = new ServerBossEvent(
            Component.m_237115_("entity.the_keeper.rot_beast"),
            BossEvent.BossBarColor.RED,
            BossEvent.BossBarOverlay.PROGRESS
    );

    @Override
    public void m_8024_() {
        super.m_8024_();
        // Progress is m_21223_() / m_21233_(): 100 of 200 gives 0.5 on the bar.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // After super, the player is passed to bossEvent.m_6543_.
        this.bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        // After super, the player is passed to bossEvent.m_6539_.
        this.bossEvent.m_6539_(player);
    }

    @Override
    public void m_6593_(Component component) {
        super.m_6593_(component);
        // After super, the bar takes m_5446_() rather than the passed component, so it shows
        // whatever the entity reports once the change is in place.
        this.bossEvent.m_6456_(this.m_5446_());
    }
    @Override
    public void m_6667_(DamageSource damageSource) {
        // Checked only server side, where m_5776_ is false, and only when the source entity is a
        // player who has SOUL_FLAME.
        if (!this.m_9236_().m_5776_() && damageSource.m_7639_() instanceof Player player) {
            if (player.m_21023_(com.evteVo.the_keeper.regi.TheKeeperEffects.SOUL_FLAME.get())) {
                MobEffectInstance effect = player.m_21124_(
                        com.evteVo.the_keeper.regi.TheKeeperEffects.SOUL_FLAME.get());

                // The +1 turns the amplifier into a level: amplifier 9 gives 10 and drops the
                // item, while amplifier 8 gives 9 and does not.
                int amp = effect.m_19564_() + 1;

                if (amp >= 10) {
                    this.m_19983_(new net.minecraft.world.item.ItemStack(
                            com.evteVo.the_keeper.regi.TheKeeperItems.SOURCE_OF_IMPURITY.get()));
                }
            }
        }

        // super runs last, after any drop.
        super.m_6667_(damageSource);
    }

}
