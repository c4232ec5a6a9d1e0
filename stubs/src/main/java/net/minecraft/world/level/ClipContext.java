// Stand-in for net.minecraft.world.level.ClipContext (host API, built from the mod's calls; no host code).
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

/** A ray from one point to another, with what counts as a hit (see BlockGetter.m_45547_ clip). */
public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final Fluid fluidMode;

    public ClipContext(Vec3 from, Vec3 to, Block blockMode, Fluid fluidMode, Entity entity) {
        this.from = from;
        this.to = to;
        this.fluidMode = fluidMode;
    }

    /** getFrom() */
    public Vec3 m_45702_() { return from; }

    /** getTo() */
    public Vec3 m_45693_() { return to; }

    public Fluid fluidMode() { return fluidMode; }

    /** Which fluids stop the ray. */
    public enum Fluid {
        NONE,
        SOURCE_ONLY,
        ANY;

        /** Whether a ray in this mode stops at this fluid. */
        public boolean canPick(FluidState state) {
            switch (this) {
                case SOURCE_ONLY: return state.m_76170_();
                case ANY: return !state.m_76178_();
                default: return false;
            }
        }
    }

    /** Which block shape stops the ray (the stand-in has no shapes: any non-air block stops it). */
    public enum Block {
        OUTLINE
    }
}
