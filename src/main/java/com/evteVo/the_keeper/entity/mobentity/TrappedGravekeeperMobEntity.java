/*
 * Defines a melee mob that is hostile only toward ObakesBossMobEntity. It hunts that type through
 * its single target goal, yet ignores all damage whose m_7639_() entity is one. During spawn setup
 * it receives the keeper lantern in its offhand, and two overrides return fixed answers in place
 * of the superclass ones.
 */
package com.evteVo.the_keeper.entity.mobentity;

import com.evteVo.the_keeper.regi.TheKeeperItems;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class TrappedGravekeeperMobEntity extends PathfinderMob {

    public TrappedGravekeeperMobEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from PathfinderMob.m_21552_() and sets four attributes to 20, 0.23, 16 and 10. The
     * caller must build the returned builder.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.23D)
                .m_22268_(Attributes.f_22277_, 16.0D)
                .m_22268_(Attributes.f_22281_, 10.0D);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty,
                                  MobSpawnType spawnType, @Nullable SpawnGroupData spawnData,
                                  @Nullable CompoundTag tag) {
        // The superclass runs first and its result is returned unchanged. Equipping afterwards
        // means the lantern is what the offhand holds when this method returns, whatever the
        // superclass placed there.
        SpawnGroupData data = super.m_6518_(level, difficulty, spawnType, spawnData, tag);

        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(TheKeeperItems.LANTERN_OF_KEEPER.get()));
        // The 0.0F is applied to the same offhand slot that was just filled, and this happens on
        // every spawn setup call.
        this.m_21409_(EquipmentSlot.OFFHAND, 0.0F);

        return data;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // The true argument keeps the melee goal following its target even when the target is not
        // visible.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        // This is the only target goal, so players are watched by the look goal but never
        // targeted.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, ObakesBossMobEntity.class, true));
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns false for any distance, so the argument is ignored.
        return false;
    }

    @Override
    public boolean m_8023_() {
        return true;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // m_7639_() can be null; instanceof is false for null, so such damage falls through to the
        // superclass.
        Entity attacker = source.m_7639_();

        // Obake가 공격하면 무시
        if (attacker instanceof ObakesBossMobEntity) {
            // Returning false without calling the superclass applies nothing from this hit, even
            // though the target goal makes this mob fight that boss.
            return false;
        }

        return super.m_6469_(source, amount);
    }
}
