// Stand-in for net.minecraft.world.item.alchemy.Potions (host API, built from the mod's calls; no host code).
package net.minecraft.world.item.alchemy;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/**
 * Vanilla potions, registered in the potion registry in this order ("empty" first). Only the potions whose effects
 * the stand-in has (the mob effects the mod names) are here.
 */
public class Potions {
    /** EMPTY */
    public static final Potion f_43598_ = register("empty", new Potion());
    public static final Potion WATER = register("water", new Potion());
    public static final Potion MUNDANE = register("mundane", new Potion());
    public static final Potion THICK = register("thick", new Potion());
    public static final Potion AWKWARD = register("awkward", new Potion());
    public static final Potion NIGHT_VISION = register("night_vision",
            new Potion(new MobEffectInstance(MobEffects.f_19611_, 3600, 0)));
    public static final Potion INVISIBILITY = register("invisibility",
            new Potion(new MobEffectInstance(MobEffects.f_19609_, 3600, 0)));
    public static final Potion POISON = register("poison",
            new Potion(new MobEffectInstance(MobEffects.f_19614_, 900, 0)));
    public static final Potion REGENERATION = register("regeneration",
            new Potion(new MobEffectInstance(MobEffects.f_19605_, 900, 0)));

    private static Potion register(String id, Potion potion) {
        BuiltInRegistries.f_256980_.register(new ResourceLocation(id), potion);
        return potion;
    }
}
