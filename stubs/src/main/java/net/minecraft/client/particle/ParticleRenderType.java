// Stand-in for net.minecraft.client.particle.ParticleRenderType (host API, built from the mod's calls; no host code).
package net.minecraft.client.particle;

/** How a group of particles is drawn. */
public interface ParticleRenderType {
    /** PARTICLE_SHEET_TRANSLUCENT */
    ParticleRenderType f_107431_ = new ParticleRenderType() {
        @Override
        public String toString() {
            return "PARTICLE_SHEET_TRANSLUCENT";
        }
    };
}
