// Stand-in for net.minecraft.world.DifficultyInstance (host API, built from the mod's calls; no host code).
package net.minecraft.world;

/** The local difficulty at a place (the stand-in keeps just the effective value). */
public class DifficultyInstance {
    public DifficultyInstance(float effectiveDifficulty) {
    }
}
