// Stand-in for net.minecraft.client.particle.ParticleProvider (host API, built from the mod's calls; no host code).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;

/** Makes the particle for a particle type (null for none). */
public interface ParticleProvider<T extends ParticleOptions> {
    /** createParticle(T, ClientLevel, x, y, z, xd, yd, zd) */
    Particle m_6966_(T options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd);
}
