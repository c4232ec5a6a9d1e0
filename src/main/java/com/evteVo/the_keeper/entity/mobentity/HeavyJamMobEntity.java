/*
 * A slime variant with fixed base stats that hurts on contact at any size, hits one point harder
 * than the slime's own damage value, and never targets entity types in the ROTTEN_MONSTERS tag.
 */
package com.evteVo.the_keeper.entity.mobentity;

import com.evteVo.the_keeper.regi.TheKeeperTags;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.Level;

public class HeavyJamMobEntity extends Slime {
    public HeavyJamMobEntity(EntityType<? extends Slime> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                // 체력 최대 16 (2덩)
                .m_22268_(Attributes.f_22276_, 16.0D)
                // 공격력 3 (낮음)
                .m_22268_(Attributes.f_22281_, 3.0D)
                // 이동속도 0.2 (계수 작음)
                .m_22268_(Attributes.f_22279_, 0.2D)
                // 추적 범위 16
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    // 크기와 상관없이 항상 피해를 줌
    protected boolean m_7483_() {
        // Always true, so contact damage doesn't depend on the slime's size.
        return true;
    }

    // 기본 공격력에 1 추가
    @Override
    protected float m_7566_() {
        // One point is added on top of whatever the inherited slime damage works out to.
        return super.m_7566_() + 1.0F;
    }

    @Override
    public boolean m_6549_(EntityType<?> entityType) {
        // Tagged types are refused outright; any other type falls back to the slime's own
        // targeting rule.
        if (entityType.m_204039_(TheKeeperTags.ROTTEN_MONSTERS)) {
            return false;
        } else {
            return super.m_6549_(entityType);
        }
    }
}
