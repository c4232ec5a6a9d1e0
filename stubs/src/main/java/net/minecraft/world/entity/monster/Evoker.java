// Stand-in for net.minecraft.world.entity.monster.Evoker (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** An illager kind (its own behaviour is not modelled). */
public class Evoker extends AbstractIllager {
    public Evoker(EntityType<? extends Evoker> type, Level level) {
        super(type, level);
    }
}
