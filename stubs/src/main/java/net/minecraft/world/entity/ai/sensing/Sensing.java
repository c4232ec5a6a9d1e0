// Stand-in for net.minecraft.world.entity.ai.sensing.Sensing (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** What a mob can see. No terrain ray casts in the stand-in: a live entity in the same level is seen. */
public class Sensing {
    private final Mob mob;

    public Sensing(Mob mob) {
        this.mob = mob;
    }

    /** hasLineOfSight(Entity) */
    public boolean m_148306_(Entity entity) {
        return entity.m_6084_() && entity.m_9236_() == mob.m_9236_();
    }
}
