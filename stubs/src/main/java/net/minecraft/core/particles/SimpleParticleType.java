// Stand-in for net.minecraft.core.particles.SimpleParticleType (a particle kind without options; it is its own options).
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }

    /** getType() */
    @Override public SimpleParticleType m_6012_() { return this; }
}
