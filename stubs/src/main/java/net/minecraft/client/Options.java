// Stand-in for net.minecraft.client.Options (host API, built from the mod's calls; no host code).
package net.minecraft.client;

/** The client's settings; only the flags the mod reads. */
public class Options {
    /** hideGui: true while the HUD is hidden (F1) */
    public boolean f_92062_;
}
