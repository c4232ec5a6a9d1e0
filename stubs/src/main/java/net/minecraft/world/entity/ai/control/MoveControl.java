// Stand-in for net.minecraft.world.entity.ai.control.MoveControl (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Moves a mob toward a wanted position. The stand-in has no physics: each tick in MOVE_TO it turns the mob and
 * steps it in a straight horizontal line by speedModifier × MOVEMENT_SPEED blocks.
 */
public class MoveControl {
    /** mob */
    protected final Mob f_24974_;
    /** wantedX */
    protected double f_24975_;
    /** wantedY */
    protected double f_24976_;
    /** wantedZ */
    protected double f_24977_;
    /** speedModifier */
    protected double f_24978_;
    /** operation */
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
    }

    /** setWantedPosition(x, y, z, speed) */
    public void m_6849_(double x, double y, double z, double speedModifier) {
        this.f_24975_ = x;
        this.f_24976_ = y;
        this.f_24977_ = z;
        this.f_24978_ = speedModifier;
        if (f_24981_ != Operation.JUMPING) {
            this.f_24981_ = Operation.MOVE_TO;
        }
    }

    /** tick() */
    public void m_8126_() {
        if (f_24981_ != Operation.MOVE_TO) {
            f_24974_.m_7910_(0.0F);
            return;
        }
        f_24981_ = Operation.WAIT;
        double dx = f_24975_ - f_24974_.m_20185_();
        double dy = moveVertically() ? f_24976_ - f_24974_.m_20186_() : 0.0D;
        double dz = f_24977_ - f_24974_.m_20189_();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (distance < 2.5E-4D) {
            f_24974_.m_7910_(0.0F);
            return;
        }
        f_24974_.m_146922_((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0D));
        AttributeInstance speedAttribute = f_24974_.m_21051_(Attributes.f_22279_);
        double step = f_24978_ * (speedAttribute == null ? 0.0D : speedAttribute.m_22135_());
        f_24974_.m_7910_((float) step);
        double fraction = Math.min(1.0D, step / distance);
        f_24974_.m_6034_(f_24974_.m_20185_() + dx * fraction, f_24974_.m_20186_() + dy * fraction,
                f_24974_.m_20189_() + dz * fraction);
    }

    /** Whether the straight-line step also changes the height (flying movers do). */
    protected boolean moveVertically() {
        return false;
    }

    /** What the control is doing. */
    public enum Operation {
        WAIT,
        MOVE_TO,
        STRAFE,
        JUMPING
    }
}
