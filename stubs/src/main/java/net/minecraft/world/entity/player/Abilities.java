// Stand-in for net.minecraft.world.entity.player.Abilities (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.player;

/** What a player may do, set from the game mode. */
public class Abilities {
    /** invulnerable */
    public boolean f_35934_;
    /** mayfly */
    public boolean f_35936_;
    /** instabuild (creative: no item use cost) */
    public boolean f_35937_;
    /** mayBuild */
    public boolean f_35938_ = true;
}
