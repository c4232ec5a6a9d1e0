/*
 * Slows swimming and speeds up drowning for living entities in stagnant water, once per living
 * tick. Players run on both client and server, other entities on the server only. The swim
 * slowdown is an attribute modifier with a fixed UUID, added or removed each tick, so it stays in
 * step with the entity's state without any stored flags. Fast drowning drains extra air each tick
 * while the eye block holds stagnant water.
 */
package com.evteVo.the_keeper.fluid.fluid_procedure;

import com.evteVo.the_keeper.regi.TheKeeperFluids;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class StagnantWaterInsideControl {

    // 游泳速度减益用的固定 UUID（用于移除时精准清理）
    private static final UUID STAGNANT_SWIM_SLOW_UUID = UUID.fromString("7a4f2c2a-8f74-4f6a-9a6f-2a1b7e0c0c11");

    // 游泳速度减益：-40%（MULTIPLY_TOTAL）
    private static final double SWIM_SPEED_MULTIPLIER_TOTAL = -0.4;

    // 溺水加速：每 tick 额外扣减 2 点空气
    private static final int EXTRA_AIR_DRAIN_PER_TICK = 2;

    // --------------------- 基础工具方法 ---------------------

    private static boolean isStagnantFluid(Fluid fluid) {
        // Both the source and the flowing variant count, so shallow or spreading stagnant water
        // acts like a full block.
        return fluid == TheKeeperFluids.STAGNANT_WATER.get() || fluid == TheKeeperFluids.FLOWING_STAGNANT_WATER.get();
    }

    private static boolean inStagnantWaterFeet(LivingEntity entity) {
        Level level = entity.m_9236_();
        BlockPos pos = entity.m_20183_();
        var fluidState = level.m_6425_(pos);
        return isStagnantFluid(fluidState.m_76152_());
    }

    private static boolean inStagnantWaterHead(LivingEntity entity) {
        Level level = entity.m_9236_();
        // Uses the block containing the eye position rather than the feet block, so only a
        // submerged head triggers extra drowning.
        BlockPos eyePos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
        var fluidState = level.m_6425_(eyePos);
        return isStagnantFluid(fluidState.m_76152_());
    }

    // --------------------- 控制逻辑 ---------------------

    // 仅减缓游泳速度；陆地速度保持不变
    private static void applySwimSlow(LivingEntity entity) {
        var swim = entity.m_21051_(ForgeMod.SWIM_SPEED.get());
        if (swim == null) return;

        // The modifier stays only while the entity is swimming with its feet in stagnant water;
        // any other state removes it on that same tick.
        boolean shouldApply = entity.m_6069_() && inStagnantWaterFeet(entity);

        if (shouldApply) {
            // The presence check avoids adding a second modifier with the same UUID, which the
            // attribute instance rejects.
            if (swim.m_22111_(STAGNANT_SWIM_SLOW_UUID) == null) {
                // MULTIPLY_TOTAL with -0.4 scales the final value by 0.6, so a swim speed of 1.0
                // becomes 0.6.
                swim.m_22118_(new AttributeModifier(
                        STAGNANT_SWIM_SLOW_UUID,
                        "the_keeper:stagnant_swim_slow",
                        SWIM_SPEED_MULTIPLIER_TOTAL,
                        AttributeModifier.Operation.MULTIPLY_TOTAL
                ));
            }
        } else {
            if (swim.m_22111_(STAGNANT_SWIM_SLOW_UUID) != null) {
                swim.m_22120_(STAGNANT_SWIM_SLOW_UUID);
            }
        }
    }

    // 溺水更快：头部在积水中时额外消耗空气
    private static void applyFastDrowning(LivingEntity entity) {
        // 仅在头部被积水浸没时
        if (!inStagnantWaterHead(entity)) return;
        // 最大空气值不大于 0 的生物不处理
        if (entity.m_6062_() <= 0) {
            return;
        }

        // 对空气值进行额外扣减，最低为 0
        int air = entity.m_20146_();
        if (air > 0) {
            // With air 300, the result is 298. With air 1, the result is max(0, -1) = 0, so air
            // never goes negative here.
            entity.m_20301_(Math.max(0, air - EXTRA_AIR_DRAIN_PER_TICK));
        }
    }

    // --------------------- 事件监听 ---------------------

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        // Creative and spectator players return before applySwimSlow, after the modifier is
        // removed, so switching mode in the water does not keep them slowed.
        LivingEntity entity = event.getEntity();

        // 非玩家实体只在服务端处理；玩家在两端都处理
        if (!(entity instanceof Player) && entity.m_9236_().f_46443_) return;

        // 创造/旁观者跳过
        if (entity instanceof Player player && (player.m_7500_() || player.m_5833_())) {
            player.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22120_(STAGNANT_SWIM_SLOW_UUID);
            return;
        }

        // 1) 游泳减速（不影响陆地）
        applySwimSlow(entity);

        // 2) 溺水更快（头在积水中：额外扣减空气）
        applyFastDrowning(entity);
    }
}
