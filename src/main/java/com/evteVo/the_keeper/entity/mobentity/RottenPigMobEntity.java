/*
 * Defines a hostile melee mob whose goal setup gives it floating, melee attack, strolling and
 * looking goals plus two target goals. createAttributes supplies its base attribute values to
 * whatever registers the type. The m_6549_ override filters which entity types it may target, and
 * its tag check runs before the superclass decision, so tagged types are excluded whatever the
 * superclass would answer.
 */
package com.evteVo.the_keeper.entity.mobentity;

import com.evteVo.the_keeper.regi.TheKeeperTags;

import net.minecraft.world.entity.EntityType;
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

public class RottenPigMobEntity extends Monster {

    public RottenPigMobEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    // ====================================================
    // AI 설정
    // ====================================================
    @Override
    protected void m_8099_() {
        // Lower numbers win in f_21345_, so FloatGoal at 0 outranks the melee goal at 2 and the
        // idle goals at 7 and 8. Both look goals share priority 8.
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        // 근접 공격
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));

        // 배회
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));

        // 플레이어 바라보기
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        // target
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    // ====================================================
    // Attribute (체력 / 이동속도)
    // ====================================================
    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_() and sets five attributes to 16, 0.28, 3, 32 and 0. The
        // builder is returned unbuilt, so the caller must finish it.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 16.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22277_, 32.0D)
                .m_22268_(Attributes.f_22284_, 0.0D);
    }

    // ====================================================
    // TAG 기반 타겟 제외 처리
    // ====================================================
    @Override
    public boolean m_6549_(EntityType<?> type) {

        // 로튼 계열 몬스터는 서로 공격 안함
        if (type.m_204039_(TheKeeperTags.ROTTEN_MONSTERS)) {
            return false;
        }

        return super.m_6549_(type);
    }
}
