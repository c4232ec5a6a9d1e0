// Stand-in for net.minecraft.world.BossEvent (host API, built from the mod's calls; no host code).
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

/** A boss bar: id, name, progress (0..1), colour and overlay. */
public abstract class BossEvent {
    protected float progress = 1.0F;
    protected BossBarColor color;

    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
        this.color = color;
    }

    /** setName(Component) */
    public void m_6456_(Component name) {
    }

    /** getProgress() */
    public float m_142717_() {
        return progress;
    }

    /** setProgress(float) */
    public void m_142711_(float progress) {
        this.progress = progress;
    }

    /** getColor() */
    public BossBarColor m_18862_() {
        return color;
    }

    /** Bar colours. */
    public enum BossBarColor {
        PINK,
        BLUE,
        RED,
        GREEN,
        YELLOW,
        PURPLE,
        WHITE
    }

    /** Bar styles (plain or notched). */
    public enum BossBarOverlay {
        PROGRESS,
        NOTCHED_6,
        NOTCHED_10,
        NOTCHED_12,
        NOTCHED_20
    }
}
