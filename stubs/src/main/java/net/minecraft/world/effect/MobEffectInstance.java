// Stand-in for net.minecraft.world.effect.MobEffectInstance (host API, built from the mod's calls; no host code).
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

/** An effect on an entity: the effect, remaining ticks (-1 = infinite), amplifier and display flags. */
public class MobEffectInstance implements Comparable<MobEffectInstance> {
    /** INFINITE_DURATION */
    public static final int INFINITE_DURATION = -1;

    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;
    private int tickCount;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
    }

    /** getEffect() */
    public MobEffect m_19544_() {
        return effect;
    }

    /** getDuration() */
    public int m_19557_() {
        return duration;
    }

    /** getAmplifier() */
    public int m_19564_() {
        return amplifier;
    }

    /** isAmbient() */
    public boolean m_19571_() {
        return ambient;
    }

    /** isVisible() */
    public boolean m_19572_() {
        return visible;
    }

    /** showIcon() */
    public boolean m_19575_() {
        return showIcon;
    }

    /** getDescriptionId() */
    public String m_19576_() {
        return effect.m_19481_();
    }

    /** isInfiniteDuration() */
    public boolean m_267633_() {
        return duration == INFINITE_DURATION;
    }

    /**
     * update(other): merges a re-applied instance — a higher amplifier takes over with its duration, an equal
     * amplifier extends the duration; the flags follow the new instance. Returns whether anything changed.
     */
    public boolean m_19558_(MobEffectInstance other) {
        boolean changed = false;
        // The game keeps the replaced weaker but longer instance hidden and falls back to it when
        // the stronger one runs out; this stub drops it, so the weaker effect is lost.
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && isShorterDurationThan(other)) {
            duration = other.duration;
            changed = true;
        }
        if (!other.ambient && ambient || changed) {
            ambient = other.ambient;
            changed = true;
        }
        if (other.visible != visible) {
            visible = other.visible;
            changed = true;
        }
        if (other.showIcon != showIcon) {
            showIcon = other.showIcon;
            changed = true;
        }
        return changed;
    }

    private boolean isShorterDurationThan(MobEffectInstance other) {
        return !m_267633_() && (duration < other.duration || other.m_267633_());
    }

    /**
     * tick(entity, onUpdate): while time remains, applies the effect when {@code m_6584_} says so and counts down.
     * Returns whether time remains afterwards.
     */
    public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
        // The onUpdate callback is never run here; the game runs it when a hidden weaker instance
        // takes over as this one ends.
        if (m_267633_() || duration > 0) {
            int tickValue = m_267633_() ? tickCount : duration;
            if (effect.m_6584_(tickValue, amplifier)) {
                effect.m_6742_(entity, amplifier);
            }
            tickCount++;
            if (!m_267633_()) {
                duration--;
            }
        }
        return m_267633_() || duration > 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MobEffectInstance o && effect == o.effect && duration == o.duration
                && amplifier == o.amplifier && ambient == o.ambient;
    }

    @Override
    public int hashCode() {
        int result = effect.hashCode();
        result = 31 * result + duration;
        result = 31 * result + amplifier;
        return 31 * result + (ambient ? 1 : 0);
    }

    @Override
    public int compareTo(MobEffectInstance other) {
        // This stub orders by ambient, then duration, then amplifier. The game's ordering also
        // weighs the effect colour, so sorted order can differ from the game.
        int c = Boolean.compare(ambient, other.ambient);
        if (c != 0) {
            return c;
        }
        c = Integer.compare(duration, other.duration);
        return c != 0 ? c : Integer.compare(amplifier, other.amplifier);
    }

    @Override
    public String toString() {
        return effect.m_19481_() + " x " + (amplifier + 1) + ", Duration: " + (m_267633_() ? "infinite" : duration);
    }
}
