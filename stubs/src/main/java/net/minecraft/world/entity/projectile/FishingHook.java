// Stand-in for net.minecraft.world.entity.projectile.FishingHook (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The vanilla fishing bobber (fishing itself is not modelled). */
public class FishingHook extends Projectile {
    public FishingHook(EntityType<? extends FishingHook> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
    }
}
