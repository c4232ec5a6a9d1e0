/*
 * Makes a spider variant that never fights. Its goals keep it floating, fleeing players within
 * 12.0, wandering and looking around, while two overrides discard any target passed in and refuse
 * every attack attempt.
 */
package com.evteVo.the_keeper.entity.mobentity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TransparentSpiderMobEntity extends Spider {
    public TransparentSpiderMobEntity(EntityType<? extends Spider> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // The superclass goal setup is not called, so only these five goals exist. Nothing is
        // added to f_21346_, so no target goal can pick a victim.
        this.f_21345_.m_25352_(1, new FloatGoal(this));

        // 플레이어 추적/공격 제거하고 회피 로직만
        this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, 12.0F, 1.0D, 1.25D));

        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    @Override
    public void m_6710_(LivingEntity target) {
        super.m_6710_(null); // 어떤 타겟도 설정되지 않게함
    }

    @Override
    public boolean m_7327_(Entity target) {
        return false; // 어떤 경우에도 타격 불가
    }
}
