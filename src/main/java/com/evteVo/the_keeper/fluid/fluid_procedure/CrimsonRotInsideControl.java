package com.evteVo.the_keeper.fluid.fluid_procedure;

import com.evteVo.the_keeper.regi.TheKeeperDamageTypes;
import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperFluids;
import com.evteVo.the_keeper.regi.TheKeeperTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Class: CrimsonRotInsideControl
 *
 * Responsibilities:
 *  - Detect when LivingEntities are standing inside the crimson rot fluid.
 *  - Apply periodic damage (in_crimsonrot damage type) unless entity has
 *      "rotten monsters" tag or the Grace of Rot effect.
 *  - Grant rot effect together with each damage tick.
 *
 * Runs every 10 ticks (0.5s) per affected entity.
 */
@Mod.EventBusSubscriber(modid = "the_keeper", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CrimsonRotInsideControl {

    /**
     * Check if fluid is the crimson rot source or flowing variant.
     */
    private static boolean isCrimsonRotFluid(Fluid fluid) {
        // Compares exact fluid instances, so both the source and the flowing form must be listed;
        // another fluid with similar behaviour does not match.
        return fluid == TheKeeperFluids.CRIMSON_ROT.get()
                || fluid == TheKeeperFluids.FLOWING_CRIMSON_ROT.get();
    }

    /**
     * Determine if the entity's feet are in crimson rot fluid (used for tick effects).
     */
    private static boolean inCrimsonRotFeet(LivingEntity entity) {
        LevelReader level = entity.m_9236_();
        // Only the block holding the entity's position is checked, so an entity with just its head
        // in the fluid is not affected here.
        BlockPos pos = entity.m_20183_();
        FluidState fluidState = level.m_6425_(pos);
        return isCrimsonRotFluid(fluidState.m_76152_());
    }

    /**
     * Main entity tick handler: apply periodic damage & rot effect if conditions met.
     */
    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        // Damage and the effect are applied only on the server; client copies stop here.
        if (entity.m_9236_().f_46443_) return; // server-side only

        // Skip creative/spectator players
        if (entity instanceof Player player && (player.m_7500_() || player.m_5833_())) { return; }

        if (!inCrimsonRotFeet(entity)) return; // isn't inside fluid region feet

        // Skip entities with exemption tag
        if (entity.m_6095_().m_204039_(TheKeeperTags.ROTTEN_MONSTERS)) return;
        // Skip entities with Grace of Rot
        if (entity.m_21023_(TheKeeperEffects.GRACE_OF_ROT.get())) return;

        // apply periodic damage every 10 ticks (0.5 seconds)
        if ((entity.f_19797_ % 10) == 0) {
            // Grant rot effect, refreshed while in fluid.
            // Duration 600 ticks (30s).
            // Level runtime & damage source creation
            Level level = entity.m_9236_();
            // The damage type is looked up only on damage ticks. At 3.0 damage every 10 ticks,
            // this is 6 damage per second before armour and resistances.
            Holder.Reference<DamageType> holder = level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(TheKeeperDamageTypes.IN_CRIMSONROT);

            // This is refreshed every 10 ticks while inside, so the 600-tick effect stays near
            // full and runs out about 30 seconds after leaving. It is applied before the damage.
            entity.m_7292_(new MobEffectInstance(TheKeeperEffects.ROT.get(), 600, 0, true, true));

            // Apply damage (3.0F)
            entity.m_6469_(new DamageSource(holder), 3.0F);
        }
    }
}
