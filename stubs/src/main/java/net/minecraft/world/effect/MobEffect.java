// Stand-in for net.minecraft.world.effect.MobEffect (host API, built from the mod's calls; no host code).
package net.minecraft.world.effect;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * A kind of status effect. Subclasses override the tick test ({@code m_6584_}), the tick action
 * ({@code m_6742_}) and the add/remove hooks; the base effect does nothing on its own.
 */
public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    @Nullable
    private String descriptionId;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    /** applyEffectTick(LivingEntity, amplifier): the per-tick action (none here) */
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    /** applyInstantenousEffect(source, indirectSource, target, amplifier, health): one application */
    public void m_19461_(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity target, int amplifier, double health) {
        m_6742_(target, amplifier);
    }

    /** isDurationEffectTick(remainingDuration, amplifier): whether this tick applies the effect (never here) */
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    /** isInstantenous() */
    public boolean m_8093_() {
        return false;
    }

    /** addAttributeModifiers(entity, attributes, amplifier): called when the effect starts */
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
    }

    /** removeAttributeModifiers(entity, attributes, amplifier): called when the effect ends or is removed */
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
    }

    /** getCategory() */
    public MobEffectCategory m_19483_() {
        return category;
    }

    /** getColor() */
    public int m_19484_() {
        return color;
    }

    /** getDescriptionId(): "effect.<namespace>.<path>" of the registered id */
    public String m_19481_() {
        if (descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.registry(Registries.MOB_EFFECT).m_7981_(this);
            if (id == null) {
                return "effect.unregistered";
            }
            descriptionId = "effect." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
        }
        return descriptionId;
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.registry(Registries.MOB_EFFECT).m_7981_(this);
        return "MobEffect[" + (id != null ? id : getClass().getSimpleName()) + "]";
    }
}
