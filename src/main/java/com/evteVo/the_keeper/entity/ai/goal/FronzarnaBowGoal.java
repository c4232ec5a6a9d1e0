/*
 * Bow attack goal for a FronzarnaMobEntity that runs only while the mob's shouldUseBow check
 * passes and its held item is MEAZYMARE. After the parent's per-call logic, it turns the mob
 * toward its target. If the target is seen, it stops the mob and locks it in place; if not, it
 * paths toward the target.
 */
package com.evteVo.the_keeper.entity.ai.goal;

import com.evteVo.the_keeper.entity.mobentity.FronzarnaMobEntity;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;

public class FronzarnaBowGoal extends RangedBowAttackGoal<FronzarnaMobEntity> {

    private final FronzarnaMobEntity fronzarna;
    /**
     * The parent also receives this value; the copy here is the speed used below when pathing
     * toward an unseen target.
     */
    private final double speedModifier;

    public FronzarnaBowGoal(FronzarnaMobEntity fronzarna, double speedModifier, int attackInterval, float attackRadius) {
        super(fronzarna, speedModifier, attackInterval, attackRadius);
        this.fronzarna = fronzarna;
        this.speedModifier = speedModifier;
    }

    @Override
    public boolean m_8036_() {
        // Both mob-side conditions run before the parent's check, and && short-circuits, so the
        // parent's check is skipped when either fails; the same order is repeated in the next
        // override.
        return fronzarna.shouldUseBow()
                && fronzarna.m_21205_().m_150930_(TheKeeperItems.MEAZYMARE.get())
                && super.m_8036_();
    }

    @Override
    public boolean m_8045_() {
        return fronzarna.shouldUseBow()
                && fronzarna.m_21205_().m_150930_(TheKeeperItems.MEAZYMARE.get())
                && super.m_8045_();
    }

    @Override
    public void m_8037_() {
        super.m_8037_();

        LivingEntity target = fronzarna.m_5448_();
        if (target == null) return;

        boolean canSee = fronzarna.m_21574_().m_148306_(target);

        fronzarna.m_21563_().m_24960_(target, 30.0F, 30.0F);

        if (canSee) {
            // 타겟이 시야 안이면 멈춤 + 위치 고정
            fronzarna.m_21573_().m_26573_();
            fronzarna.m_20334_(0, fronzarna.m_20184_().f_82480_, 0);
        } else {
            // 시야 밖이면 접근
            fronzarna.m_21573_().m_5624_(target, speedModifier);
        }
    }
}
