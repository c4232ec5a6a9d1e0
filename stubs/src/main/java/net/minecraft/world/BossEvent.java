// Stand-in for net.minecraft.world.BossEvent (host API, built from the mod's calls; no host code).
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

/** A boss bar: id, name, progress (0..1), colour and overlay. */
public abstract class BossEvent {
    private final UUID id;
    protected Component name;
    protected float progress = 1.0F;
    protected BossBarColor color;
    protected BossBarOverlay overlay;

    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.overlay = overlay;
    }

    /** getId() */
    public UUID m_18860_() {
        return id;
    }

    /** getName() */
    public Component m_18861_() {
        return name;
    }

    /** setName(Component) */
    public void m_6456_(Component name) {
        this.name = name;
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

    /** getOverlay() */
    public BossBarOverlay m_18863_() {
        return overlay;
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
