// Stand-in for net.minecraftforge.event.entity.living.MobEffectEvent (host API, built from the mod's calls; no host code).
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/** Events about a mob effect on a living entity. */
public abstract class MobEffectEvent extends LivingEvent {
    private final MobEffectInstance effectInstance;

    public MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) {
        super(entity);
        this.effectInstance = effectInstance;
    }

    public MobEffectInstance getEffectInstance() {
        return effectInstance;
    }

    /** Posted after an effect was added (or an existing one replaced) on the entity. */
    public static class Added extends MobEffectEvent {
        public Added(LivingEntity entity, MobEffectInstance newEffectInstance) {
            super(entity, newEffectInstance);
        }
    }

    /** Posted before an effect is added: Result DENY refuses it, ALLOW forces it, DEFAULT lets the entity decide. */
    @Event.HasResult
    public static class Applicable extends MobEffectEvent {
        public Applicable(LivingEntity entity, MobEffectInstance effectInstance) {
            super(entity, effectInstance);
        }
    }
}
