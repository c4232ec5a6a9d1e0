// Stand-in for net.minecraft.world.item.alchemy.Potion (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.alchemy;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;

/** A potion type: a list of effects, registered in the potion registry (one shared instance per id). */
public class Potion {
    @Nullable private final String name;
    private final List<MobEffectInstance> effects;

    public Potion(MobEffectInstance... effects) {
        this(null, effects);
    }

    public Potion(@Nullable String name, MobEffectInstance... effects) {
        this.name = name;
        this.effects = List.of(effects);
    }

    /** byName(id): the registered potion, EMPTY when the id is unknown. */
    public static Potion byName(String id) {
        ResourceLocation location = ResourceLocation.m_135820_(id);
        Potion potion = location == null ? null : BuiltInRegistries.f_256980_.m_7745_(location);
        return potion == null ? Potions.f_43598_ : potion;
    }

    /** getName(prefix): prefix + the potion's name (its registry path unless it was given one). */
    public String m_43492_(String prefix) {
        if (name != null) {
            return prefix + name;
        }
        ResourceLocation id = BuiltInRegistries.f_256980_.m_7981_(this);
        return prefix + (id == null ? "empty" : id.m_135815_());
    }

    public List<MobEffectInstance> getEffects() {
        return effects;
    }

    @Override
    public String toString() {
        return m_43492_("Potion:");
    }
}
