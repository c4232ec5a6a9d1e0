// Stand-in for net.minecraft.world.effect.MobEffectCategory (host API, built from the mod's calls; no host code).
package net.minecraft.world.effect;

/** Whether an effect helps, harms or neither. */
public enum MobEffectCategory {
    BENEFICIAL,
    HARMFUL,
    NEUTRAL
}
