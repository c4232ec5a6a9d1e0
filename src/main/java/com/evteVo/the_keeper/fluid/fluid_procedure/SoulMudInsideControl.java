package com.evteVo.the_keeper.fluid.fluid_procedure;

import com.evteVo.the_keeper.config.TheKeeperCommonConfig;
import com.evteVo.the_keeper.regi.TheKeeperDamageTypes;
import com.evteVo.the_keeper.regi.TheKeeperEntities;
import com.evteVo.the_keeper.regi.TheKeeperFluids;
import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.evteVo.the_keeper.regi.TheKeeperTags;

import com.google.common.collect.Lists;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Class: SoulMudInsideControl
 *
 * Responsibilities:
 *  - Detect whether a LivingEntity's feet or head are submerged in soul mud.
 *  - If feet or head submerged, slow movement and cancel swimming/sprinting.
 *  - If head submerged: immediate drowning (air set to 0) except damage-immune entities.
 *  - Dirty clothes (chest armor) or the no-damage tag grant full immunity to soul mud damage.
 *  - Item entities inside soul mud are discarded when enabled in the config.
 */
@Mod.EventBusSubscriber(modid = "the_keeper", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SoulMudInsideControl {

    /**
     * Returns true if the given fluid is the soul mud source or its flowing variant.
     */
    private static boolean isSoulMudFluid(Fluid fluid) {
        // Compares exact fluid instances, so both the source and the flowing form must be listed.
        return fluid == TheKeeperFluids.SOUL_MUD.get()
                || fluid == TheKeeperFluids.FLOWING_SOUL_MUD.get();
    }

    // ==================== Detection Helpers ====================
    /**
     * Determine if the entity's feet are in soul mud fluid.
     */
    private static boolean inSoulMudFeet(LivingEntity entity) {
        LevelReader level = entity.m_9236_();
        BlockPos pos = entity.m_20183_();
        FluidState fluidState = level.m_6425_(pos);
        return isSoulMudFluid(fluidState.m_76152_());
    }

    /**
     * Determine if the entity's head is submerged in soul mud fluid (used for suffocation).
     */
    private static boolean inSoulMudHead(LivingEntity entity) {
        LevelReader level = entity.m_9236_();
        // Eye height is floored into a block position. The head counts as submerged when the eye's
        // block holds soul mud, even if the feet block does not.
        BlockPos eyePos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
        FluidState fluidState = level.m_6425_(eyePos);
        return isSoulMudFluid(fluidState.m_76152_());
    }

    // ==================== Movement Control ====================
    /**
     * Apply slow-down & control effect when the entity's feet or head are inside soul mud.
     */
    private static void applyMudMovementControl(LivingEntity entity) {
        // If either feet OR head inside mud -> apply restrictions (mud unify)
        boolean inMud = inSoulMudFeet(entity) || inSoulMudHead(entity);
        if (!inMud) return;

        // Cancel swimming while in mud
        if (entity.m_6069_()) {
            entity.m_20282_(false);
        }

        // Cancel sprint
        if (entity instanceof Player player && player.m_20142_()) {
            player.m_6858_(false);
        }

        // Dampen velocity (horizontal & vertical). Factor < 1 reduces speed.
        Vec3 motion = entity.m_20184_();
        // This runs every tick, so the damping compounds. With nothing else adding speed, a
        // horizontal speed of 0.4 drops to 0.1 after one tick and 0.025 after two. Vertical speed
        // keeps 90%, so falling and sinking are slowed only a little.
        entity.m_20334_(motion.f_82479_ * 0.25, motion.f_82480_ * 0.9, motion.f_82481_ * 0.25);
    }

    // ==================== Damage Immunity ====================
    /**
     * Returns true if the entity should bypass soul mud damage.
     */
    private static boolean isMudNoDamageEntity(LivingEntity entity) {
        boolean nodamage = false;

        // If wearing dirty clothes (chest slot) cancel all damage.
        if (entity.m_6844_(EquipmentSlot.CHEST).m_150930_(TheKeeperItems.DIRTY_CLOTHES.get())) {
            // Dirty clothes also appear in isMudSwimmingEntity, so they exempt the wearer from
            // both damage and movement restrictions.
            nodamage = true;
        }
        // If entity type is tagged as immune to soul mud damage.
        if (entity.m_6095_().m_204039_(TheKeeperTags.SOUL_MUD_NO_DAMAGE)) {
            nodamage = true;
        }

        return nodamage;
    }

    /**
     * Returns true if the entity can normally swim !!IN!! soul mud.
     */
    private static boolean isMudSwimmingEntity(LivingEntity entity) {
        boolean swim = false;

        // If the entity is a muddyman
        if (entity.m_6095_() == TheKeeperEntities.MUDDYMAN.get()) {
            // A muddyman gets only the movement exemption. It is still damaged unless its type
            // carries the no-damage tag.
            swim = true;
        }
        // If wearing dirty clothes (chest slot) skip movement restrictions.
        if (entity.m_6844_(EquipmentSlot.CHEST).m_150930_(TheKeeperItems.DIRTY_CLOTHES.get())) {
            swim = true;
        }

        return swim;
    }

    // ==================== Event Handlers ====================
    /**
     * Main entity tick handler: applies drowning logic (if head submerged), periodic damage and movement slowdown.
     */
    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        // Non-players are handled on the server only. Players move on their own client, so the
        // slowdown runs there too (hurt does nothing on the client, and air comes from the server).
        if (entity.m_9236_().f_46443_ && !(entity instanceof Player)) return;

        // Skip creative/spectator players.
        if (entity instanceof Player player) {
            if (player.m_7500_() || player.m_5833_()) return;
        }

        // Both positions are read here; applyMudMovementControl reads them again on its own.
        boolean inMudFeet = inSoulMudFeet(entity);
        boolean inMudHead = inSoulMudHead(entity);

        // If neither feet nor head are inside mud, nothing else to do.
        if (!inMudFeet && !inMudHead) return;

        // Head in mud without water breathing: empty the air supply at once
        if (!isMudNoDamageEntity(entity) && inMudHead && entity.m_6062_() > 0 && entity.m_21124_(MobEffects.f_19608_) == null && entity.m_20146_() > 0) {
            // Air drops to 0 in one step. This only affects entities that have an air supply,
            // still have air left, lack water breathing and are not exempt from mud damage. Air
            // already at 0 or below is left alone.
            entity.m_20301_(0);
        }

        // apply periodic damage every 10 ticks (0.5 seconds)
        if ((entity.f_19797_ % 10) == 0 && !isMudNoDamageEntity(entity)) {
            //Level runtime && damage source creation
            Level level = entity.m_9236_();
            // At 4.0 damage every 10 ticks, this is 8 damage per second before armour and
            // resistances.
            Holder.Reference<DamageType> holder = level.m_9598_()
                    .m_175515_(Registries.f_268580_)
                    .m_246971_(TheKeeperDamageTypes.MELTING);

            // Apply damage : 4.0f
            entity.m_6469_(new DamageSource(holder), 4.0F);
        }

        // Unless the entity can full-swim in mud, apply movement restrictions.
        if (!isMudSwimmingEntity(entity)) {
            // This is skipped for dirty-clothes wearers and muddymen, even when they take damage.
            applyMudMovementControl(entity);
        }
    }

    /**
     * Discards item entities lying in soul mud.
     */
    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // The level tick event fires in both phases; keeping only END makes the scan run once per
        // level tick.
        if (event.phase != TickEvent.Phase.END) { return; }

        if (event.level instanceof ServerLevel lvl) {
            // 在服务端遍历所有实体 (a copy, since discarding takes an item out of the live lookup)
            for (Entity entity : Lists.newArrayList(lvl.m_142646_().m_142273_())) {
                if (entity instanceof ItemEntity item) {
                    boolean inSoulMud = false;
                    FluidState fluidState = lvl.m_6425_(item.m_20183_());
                    // Only the block holding the item's position is checked.
                    if (fluidState.m_192917_(TheKeeperFluids.SOUL_MUD.get()) ||
                            fluidState.m_192917_(TheKeeperFluids.FLOWING_SOUL_MUD.get())) inSoulMud = true;

                    // 未带永不消失标签且配置开启时，移除泥中的物品
                    if (inSoulMud) {
                        // An item is removed only when its stack lacks the no-despawn tag and the
                        // config option is on. Both conditions must hold.
                        if (!item.m_32055_().m_204117_(TheKeeperTags.SOUL_MUD_NO_DESPAWN) && TheKeeperCommonConfig.ITEM_DESPAWN_IN_SOUL_MUD.get()) {
                            // The item is removed outright, and nothing is dropped in its place.
                            item.m_146870_();
                        }
                    }
                }
            }
        }

    }
}
