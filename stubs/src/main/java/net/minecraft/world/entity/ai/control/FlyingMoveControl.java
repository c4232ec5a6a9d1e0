// Stand-in for net.minecraft.world.entity.ai.control.FlyingMoveControl (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/** Move control of flyers: the straight-line step also changes the height. */
public class FlyingMoveControl extends MoveControl {
    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
    }

    @Override
    protected boolean moveVertically() {
        return true;
    }
}
