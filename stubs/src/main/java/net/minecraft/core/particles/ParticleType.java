// Stand-in for net.minecraft.core.particles.ParticleType (a kind of particle).
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    private final boolean overrideLimiter;

    protected ParticleType(boolean overrideLimiter) {
        this.overrideLimiter = overrideLimiter;
    }

    /** getOverrideLimiter(): shown even when the client limits particles */
    public boolean m_107507_() { return overrideLimiter; }
}
