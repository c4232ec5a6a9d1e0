/*
 * Extends the vanilla arrow with curse-driven behaviour tied to the shooter captured at
 * construction. Each server tick it emits particles chosen by the shooter's curse level, and after
 * 40 straight ticks with f_36703_ set it removes itself. On hitting a living entity, it first lets
 * a FronzarnaMobEntity shooter count hits on players. It then advances a per-shooter counter kept
 * in the MEAZYMARE_COUNT attribute, and at 30 it forces the target dead through successive
 * fallbacks, applies an optional item cooldown, resets the counter and announces the kill.
 * Instances built without a shooter skip every curse feature because shooterRef stays null.
 */
package com.evteVo.the_keeper.entity.projectileentity;

import com.evteVo.the_keeper.config.TheKeeperCommonConfig;
import com.evteVo.the_keeper.entity.mobentity.FronzarnaMobEntity;
import com.evteVo.the_keeper.regi.TheKeeperAttributes;
import com.evteVo.the_keeper.regi.TheKeeperDamageTypes;
import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperEntities;
import com.evteVo.the_keeper.regi.TheKeeperParticles;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class MeazyArrowProjectileEntity extends Arrow {
    /**
     * Set only by the shooter constructor and null otherwise. Nothing here writes it to saved
     * data.
     */
    private final LivingEntity shooterRef;

    // 땅에 박힌 뒤 경과 틱
    private int stuckTicks = 0;

    /**
     * When true, the plain MEAZY particle is emitted every server tick regardless of the shooter's
     * curses.
     */
    private boolean forceMeazyParticle = false;

    public void setForceMeazyParticle(boolean value) {
        this.forceMeazyParticle = value;
    }

    public MeazyArrowProjectileEntity(EntityType<? extends MeazyArrowProjectileEntity> type, Level level) {
        super(type, level);
        this.shooterRef = null;
    }

    public MeazyArrowProjectileEntity(Level level, LivingEntity shooter) {
        super(TheKeeperEntities.MEAZY_ARROW.get(), level);
        // Positions the arrow at the shooter's x and z, 0.1 below m_20188_(). No motion is given
        // here.
        this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        this.m_5602_(shooter);
        this.shooterRef = shooter;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!this.m_9236_().f_46443_) {

            // The forced flag takes precedence over the curse check. With neither, no particles
            // are emitted.
            if (this.forceMeazyParticle) {
                // 강제로 Meazy 입자만 (보슬)
                ((ServerLevel) this.m_9236_()).m_8767_(
                        TheKeeperParticles.MEAZY.get(),
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        5, 0.5, 0.5, 0.5, 0);
            } else if (shooterRef != null && (shooterRef.m_21023_(TheKeeperEffects.CURSE_OF_EYE.get()) || shooterRef.m_21023_(TheKeeperEffects.CURSE_OF_MEAZYMARE.get()))) {
                MobEffectInstance eyeCurse = shooterRef.m_21124_(TheKeeperEffects.CURSE_OF_EYE.get());
                MobEffectInstance meazymareCurse = shooterRef.m_21124_(TheKeeperEffects.CURSE_OF_MEAZYMARE.get());

                int effectLevel = 0;

                if (eyeCurse != null) {
                    // The level is the eye curse amplifier plus one. When both curses are present
                    // the eye curse decides, so amplifier 0 with both gives 1, not 5.
                    effectLevel = eyeCurse.m_19564_() + 1;
                } else if (meazymareCurse != null) {
                    effectLevel = 5;
                }

                // The two conditions mean level ≤ 2 and level ≥ 3, which together cover every int.
                // Exactly one particle type is sent: levels up to 2 give MEAZY, and 3 and up give
                // PURPLYCUBE.
                if (!(2 < effectLevel)) {
                    ((ServerLevel) this.m_9236_()).m_8767_(
                            TheKeeperParticles.MEAZY.get(),
                            this.m_20185_(), this.m_20186_(), this.m_20189_(),
                            5, 0.5, 0.5, 0.5, 0);
                } else if (!(3 > effectLevel)) {
                    ((ServerLevel) this.m_9236_()).m_8767_(
                            TheKeeperParticles.PURPLYCUBE.get(),
                            this.m_20185_(), this.m_20186_(), this.m_20189_(),
                            5, 0.5, 0.5, 0.5, 0);
                }
            }
        }

        // The counter only grows on consecutive ticks with f_36703_ set, and any tick without it
        // resets to 0. Removal therefore needs 40 uninterrupted ticks.
        if (this.f_36703_) {
            stuckTicks++;
            if (stuckTicks >= 40) {
                this.m_146870_();
            }
        } else {
            stuckTicks = 0;
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // m_21223_() is read before the superclass applies the hit so it can be compared
        // afterwards. Non-living targets record 0.
        float before = result.m_82443_() instanceof LivingEntity hurt ? hurt.m_21223_() : 0.0F;
        super.m_5790_(result);
        // Everything below runs on the server only.
        if (this.m_9236_().f_46443_) return;

        Entity target = result.m_82443_();
        if (target instanceof LivingEntity livingTarget) {

            if (shooterRef instanceof FronzarnaMobEntity fronzarna) {
                if (result.m_82443_() instanceof Player player) {

                    player.f_20916_ = 0;
                    player.f_19802_ = 0;

                    fronzarna.countCurseHit(player);

                    this.m_9236_().m_186460_(this.m_20183_(), this.m_9236_().m_8055_(this.m_20183_()).m_60734_(), 1);

                    // 한 틱 뒤에 체력 비교하기
                    this.m_9236_().m_7654_().execute(() -> {
                        // The task runs later on the server executor, so it checks m_6084_()
                        // before reading the player's value again. If the value is now below
                        // before, the hit landed and the Fronzarna's timer is reset.
                        if (player.m_6084_()) {
                            float after = player.m_21223_();
                            if (after < before) {
                                fronzarna.resetPlayerDamageTimer();
                            }
                        }
                    });
                }
            }

            // Recomputes the same level rule used for particles: eye amplifier plus one, otherwise
            // 5 for the meazymare curse alone.
            if (shooterRef != null && (shooterRef.m_21023_(TheKeeperEffects.CURSE_OF_EYE.get()) || shooterRef.m_21023_(TheKeeperEffects.CURSE_OF_MEAZYMARE.get()))) {
                MobEffectInstance eyeCurse = shooterRef.m_21124_(TheKeeperEffects.CURSE_OF_EYE.get());
                MobEffectInstance meazymareCurse = shooterRef.m_21124_(TheKeeperEffects.CURSE_OF_MEAZYMARE.get());

                int effectLevel = 0;

                if (eyeCurse != null) {
                    effectLevel = eyeCurse.m_19564_() + 1;
                } else if (meazymareCurse != null) {
                    effectLevel = 5;
                }

                // A shooter without the MEAZYMARE_COUNT attribute ends the hit here. The arrow is
                // removed and no counting happens.
                if (shooterRef.m_21051_(TheKeeperAttributes.MEAZYMARE_COUNT.get()) == null) {
                    this.m_146870_();
                    return;
                } else {
                    int count = 0;

                    // Level 5 or more jumps straight to 30, so a shooter with only the meazymare
                    // curse, or with an eye curse amplifier of 4 or more, triggers the kill on the
                    // first hit. Otherwise the stored value plus one is used, so 12 becomes 13.
                    if (effectLevel >= 5) {
                        count = 30;
                    } else {
                        count = (int)shooterRef.m_21133_(TheKeeperAttributes.MEAZYMARE_COUNT.get()) + 1;
                    }
                    shooterRef.m_21051_(TheKeeperAttributes.MEAZYMARE_COUNT.get()).m_22100_(count);
                    // Progress is shown to a player shooter, for example as "13..", in colour
                    // 0x6600FF, but only below 30. At 30 the kill message is sent instead.
                    if (shooterRef instanceof Player player && !(count >= 30)) {
                        player.m_5661_(Component.m_237113_(count + "..").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x6600FF))), false);
                    }

                    if (count >= 30) {
                        ResourceKey<DamageType> typeKey = TheKeeperDamageTypes.MEAZYMARE_KILL;

                        // Levels 4 and up pick the cursing variant, so the meazymare-only level of
                        // 5 always uses it.
                        if (effectLevel >= 4) {
                            typeKey = TheKeeperDamageTypes.MEAZYMARE_CURSING_KILL;
                        }

                        Holder<DamageType> typeHolder = this.m_9236_().m_9598_()
                                .m_175515_(Registries.f_268580_)
                                .m_246971_(typeKey);
                        // The source names this arrow as the direct entity and shooterRef as the
                        // cause.
                        DamageSource killSource = new DamageSource(
                                typeHolder,
                                this,
                                shooterRef
                        );

                        // Makes up to seven hits of 666666, with i running from 0 to 6 and the two
                        // fields zeroed before each attempt. The loop stops as soon as m_6084_()
                        // turns false.
                        for (int i = 0; i <= 6; i++) {
                            livingTarget.f_20916_ = 0;
                            livingTarget.f_19802_ = 0;

                            livingTarget.m_6469_(killSource, 666666);

                            System.out.println(i);
                            if (livingTarget.m_6084_() == false) {
                                break;
                            }
                        }

                        if (livingTarget.m_6084_()) {
                            // Each later step runs only if the target still passes m_6084_(). The
                            // first deals damage of m_21233_() plus m_6103_() plus 100, for
                            // example 20 + 4 + 100 = 124. Then come m_21153_(0), then m_6074_(),
                            // and finally m_146870_() as the last resort.
                            float damage = livingTarget.m_21233_() + livingTarget.m_6103_() + 100;

                            livingTarget.f_20916_ = 0;
                            livingTarget.f_19802_ = 0;
                            livingTarget.m_6469_(killSource, damage);
                        }

                        if (livingTarget.m_6084_()) {
                            livingTarget.f_20916_ = 0;
                            livingTarget.f_19802_ = 0;
                            livingTarget.m_21153_(0);
                        }

                        if (livingTarget.m_6084_()) {
                            livingTarget.f_20916_ = 0;
                            livingTarget.f_19802_ = 0;
                            livingTarget.m_6074_();
                        }

                        if (livingTarget.m_6084_()) {
                            livingTarget.m_146870_();
                        }

                        // A 6666-tick cooldown goes on the item from m_21205_(). It is skipped
                        // when m_7500_() is true or when the config flag is off.
                        if (shooterRef instanceof Player player && !player.m_7500_() && TheKeeperCommonConfig.MEAZYMARE_CURSEKILL_COOLTIME.get()) {
                            player.m_36335_().m_41524_(player.m_21205_().m_41720_(), 6666);
                        }

                        // The counter restarts at 0, so the next kill needs a fresh build-up.
                        shooterRef.m_21051_(TheKeeperAttributes.MEAZYMARE_COUNT.get()).m_22100_(0);
                        if (shooterRef instanceof Player player) {
                            player.m_5661_(
                                    Component.m_237115_("message.the_keeper.meazymare_kill")
                                            .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x6600FF))),
                                    true
                            );

                            // Uses the same level split as the per-tick particles, but with 300
                            // particles spread by 3. Only player shooters get this burst and the
                            // message.
                            if (!(2 < effectLevel)) {
                                if (!this.m_9236_().f_46443_) {
                                    ((ServerLevel) this.m_9236_()).m_8767_(
                                            TheKeeperParticles.MEAZY.get(),
                                            this.m_20185_(), this.m_20186_(), this.m_20189_(),
                                            300, 3, 3, 3, 0);
                                }
                            } else if (!(3 > effectLevel)) {
                                if (!this.m_9236_().f_46443_) {
                                    ((ServerLevel) this.m_9236_()).m_8767_(
                                            TheKeeperParticles.PURPLYCUBE.get(),
                                            this.m_20185_(), this.m_20186_(), this.m_20189_(),
                                            300, 3, 3, 3, 0);
                                }
                            }
                        }
                    }
                }
            }
            // Every living hit that gets past the attribute check removes the arrow here, whether
            // or not the counter reached 30. Non-living hits never reach this line.
            this.m_146870_();
        }
    }
}
