// Stand-in for net.minecraft.world.entity.monster.AbstractIllager (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Illager base (raids are not modelled). */
public abstract class AbstractIllager extends Monster {
    protected AbstractIllager(EntityType<? extends AbstractIllager> type, Level level) {
        super(type, level);
    }
}
