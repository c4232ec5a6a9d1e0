/*
 * Defines a skeleton-based melee mob that may spawn only under cover and carries nothing in its
 * main hand. Its spawn check first scans upward for a block state whose m_60795_ is false, and
 * only then defers to Monster.m_219013_. m_6518_ clears the main hand after the parent's version
 * runs. The goals replace the parent's with sun avoidance, a 1.4-speed melee attack and player
 * targeting. The constructor passes 2f to m_274367_, and m_8107_ passes it again on every call
 * after super.
 */
package com.evteVo.the_keeper.entity.mobentity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FleeSunGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RestrictSunGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class BlueSkeletonMobEntity extends AbstractSkeleton {
    public BlueSkeletonMobEntity(EntityType<? extends AbstractSkeleton> type, Level level) {
        super(type, level);
        this.m_274367_(2f);
    }

    public static boolean checkBlueSkeletonSpawnRules(EntityType<BlueSkeletonMobEntity> type,
                                                      ServerLevelAccessor level,
                                                      MobSpawnType spawnType,
                                                      BlockPos pos,
                                                      RandomSource random) {
        // Fails fast when there is no cover, so Monster.m_219013_ runs only for covered positions.
        if (!hasBlockAbove(level, pos)) {
            return false;
        }
        return Monster.m_219013_(type, level, spawnType, pos, random);
    }

    private static boolean hasBlockAbove(ServerLevelAccessor level, BlockPos pos) {
        int maxY = level.m_151558_();

        // Scans from pos y + 1 up to maxY - 1. For example, y 64 with maxY 320 checks 65 to 319
        // and stops at the first match. When y + 1 is at or above maxY, the loop never runs and
        // the result is false.
        for (int y = pos.m_123342_() + 1; y < maxY; y++) {
            BlockPos checkPos = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
            if (!level.m_8055_(checkPos).m_60795_()) {
                return true;
            }
        }
        return false;
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        SpawnGroupData data = super.m_6518_(level, difficulty, spawnType, spawnData, tag);
        // Runs after super, so whatever the parent placed in the main hand is replaced by
        // ItemStack.f_41583_.
        this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        return data;
    }

    // AI
    @Override
    protected void m_8099_() {
        // super is not called, so these goals are the only ones registered by this method.
        this.f_21345_.m_25352_(1, new RestrictSunGoal(this));
        this.f_21345_.m_25352_(2, new FleeSunGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.4D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // Hitting back at an attacker (priority 1) outranks going after the nearest player
        // (priority 2).
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
    }

    /**
     * The empty body means that nothing the parent's m_32164_ does happens for this mob.
     */
    @Override
    public void m_32164_() {

    }

    /**
     * Being static, this hides the parent's m_32166_ rather than overriding it, so these values
     * apply only where BlueSkeletonMobEntity.m_32166_ is named directly.
     */
    public static AttributeSupplier.Builder m_32166_() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22277_, 32.0D)
                .m_22268_(Attributes.f_22284_, 2.0D);
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12423_;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12381_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12424_;
    }

    protected SoundEvent m_7878_() {
        return SoundEvents.f_12383_;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        this.m_274367_(2f);
    }
}
