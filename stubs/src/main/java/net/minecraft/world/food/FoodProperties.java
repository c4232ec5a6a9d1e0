// Stand-in for net.minecraft.world.food.FoodProperties (host API, built from the mod's calls; no host code).
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

/** What eating an item gives: nutrition, saturation modifier, effects (with a chance each) and eating rules. */
public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean canAlwaysEat;
    private final List<PossibleEffect> effects;

    FoodProperties(Builder builder) {
        this.nutrition = builder.nutrition;
        this.saturationModifier = builder.saturationModifier;
        this.canAlwaysEat = builder.canAlwaysEat;
        this.effects = List.copyOf(builder.effects);
    }

    public int getNutrition() { return nutrition; }

    public float getSaturationModifier() { return saturationModifier; }

    /** canAlwaysEat(): edible with a full hunger bar */
    public boolean canAlwaysEat() { return canAlwaysEat; }

    /** isFastFood(): eaten in 16 ticks instead of 32 (no builder call of the mod sets it) */
    public boolean isFastFood() { return false; }

    public List<PossibleEffect> getEffects() { return effects; }

    /** An effect eating may give, with its chance (0..1). */
    public record PossibleEffect(MobEffectInstance effect, float probability) {
    }

    /** Builds food properties. */
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private final List<PossibleEffect> effects = new ArrayList<>();

        /** nutrition(value) */
        public Builder m_38760_(int value) {
            this.nutrition = value;
            return this;
        }

        /** saturationMod(value) */
        public Builder m_38758_(float value) {
            this.saturationModifier = value;
            return this;
        }

        /** alwaysEat() */
        public Builder m_38765_() {
            this.canAlwaysEat = true;
            return this;
        }

        /** effect(instance, probability) */
        public Builder m_38762_(MobEffectInstance effect, float probability) {
            this.effects.add(new PossibleEffect(effect, probability));
            return this;
        }

        /** build() */
        public FoodProperties m_38767_() {
            return new FoodProperties(this);
        }
    }
}
