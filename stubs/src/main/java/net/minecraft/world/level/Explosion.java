// Stand-in for net.minecraft.world.level.Explosion (host API, built from the mod's calls; no host code).
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

/** An explosion that happened in a level (the stand-in breaks and hurts nothing: no physics). */
public class Explosion {
    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius) {
    }
}
