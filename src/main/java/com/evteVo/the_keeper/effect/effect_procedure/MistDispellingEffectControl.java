/*
 * While an entity carries MIST_DISPELLING, every other effect added to it is rebuilt with the flag
 * read by m_19572_ set to false. onEffectAdded only queues the entity UUID and effect, and
 * onServerTick performs the rewrite at the end of a server tick by removing the old instance and
 * adding the copy. Re-adding raises Added again, so a GuardKey is stored first and the next
 * matching Added event consumes it and returns early. Both static collections are shared by the
 * two handlers across all entities and levels.
 */
package com.evteVo.the_keeper.effect.effect_procedure;

import com.evteVo.the_keeper.regi.TheKeeperEffects;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class MistDispellingEffectControl {

    /**
     * Records compare by value, which GuardKey relies on as a HashSet element; a fresh key with
     * the same UUID and effect matches a stored one.
     */
    private record PendingRewrite(UUID entityId, MobEffect effect) {}
    private record GuardKey(UUID entityId, MobEffect effect) {}

    private static final Queue<PendingRewrite> PENDING = new ArrayDeque<>();
    private static final Set<GuardKey> INTERNAL_REAPPLY = new HashSet<>();

    @SubscribeEvent
    public static void onEffectAdded(MobEffectEvent.Added event) {

        LivingEntity entity = event.getEntity();

        // Returns early when m_5776_ is true, so only server-side additions are queued.
        if (entity.m_9236_().m_5776_()) return;

        MobEffectInstance instance = event.getEffectInstance();
        if (instance == null) return;

        MobEffect effect = instance.m_19544_();

        GuardKey guardKey = new GuardKey(entity.m_20148_(), effect);

        // The guard is removed as it is matched, so it suppresses exactly one Added event for that
        // entity and effect.
        if (INTERNAL_REAPPLY.remove(guardKey)) {
            return;
        }

        if (!entity.m_21023_(TheKeeperEffects.MIST_DISPELLING.get()))
            return;

        if (effect == TheKeeperEffects.MIST_DISPELLING.get())
            return;

        // An instance whose m_19572_ flag is already false needs no rewrite, so the rebuilt
        // instance never queues itself again.
        if (!instance.m_19572_())
            return;

        PENDING.add(new PendingRewrite(entity.m_20148_(), effect));
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {

        if (event.phase != TickEvent.Phase.END) return;
        if (PENDING.isEmpty()) return;

        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;

        // The queue size at entry bounds the loop, so anything added while it runs waits for a
        // later tick.
        int size = PENDING.size();

        for (int i = 0; i < size; i++) {

            PendingRewrite pending = PENDING.poll();
            if (pending == null) break;

            LivingEntity target = null;

            // Only the UUID was stored, so every server level is searched; the first living entity
            // found with it is used.
            for (ServerLevel level : server.m_129785_()) {
                Entity e = level.m_8791_(pending.entityId());
                if (e instanceof LivingEntity living) {
                    target = living;
                    break;
                }
            }

            // Entries for missing or dead entities are dropped, not requeued.
            if (target == null || !target.m_6084_()) continue;
            if (!target.m_21023_(TheKeeperEffects.MIST_DISPELLING.get())) continue;

            MobEffectInstance oldInstance = target.m_21124_(pending.effect());
            // Skips an effect that has expired, or whose flag is already false, for example a
            // second entry queued for the same effect.
            if (oldInstance == null || !oldInstance.m_19572_()) continue;

            MobEffectInstance newInstance = new MobEffectInstance(
                    oldInstance.m_19544_(),
                    oldInstance.m_19557_(),
                    oldInstance.m_19564_(),
                    oldInstance.m_19571_(),
                    false,
                    oldInstance.m_19575_()
            );

            // The key must be in place before m_7292_ runs, because the Added event it raises is
            // handled at once and has to find it.
            INTERNAL_REAPPLY.add(
                    new GuardKey(target.m_20148_(), pending.effect())
            );

            // Removing first makes m_7292_ add the copy as a new instance rather than go through
            // the one already present.
            target.m_21195_(pending.effect());
            target.m_7292_(newInstance);
        }
    }
}
