// Stand-in for net.minecraft.client.particle.Particle (host API, built from the mod's calls; no host code).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/**
 * A client-side particle: position, velocity, age and lifetime. Ticking ages it, applies gravity and moves it by
 * its velocity (no collision), slowing it by 2% per tick; it is removed once its age passes the lifetime.
 */
public abstract class Particle {
    protected double x;
    protected double y;
    protected double z;
    /** xd */
    protected double f_107215_;
    /** yd */
    protected double f_107216_;
    /** zd */
    protected double f_107217_;
    /** hasPhysics */
    protected boolean f_107219_ = true;
    /** removed */
    protected boolean f_107220_;
    /** age */
    protected int f_107224_;
    /** lifetime */
    protected int f_107225_;
    /** gravity */
    protected float f_107226_;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.f_107225_ = 20;
    }

    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
    }

    /** setSize(float width, float height) */
    protected void m_107250_(float width, float height) {
    }

    /** tick() */
    public void m_5989_() {
        if (f_107224_++ >= f_107225_) {
            remove();
            return;
        }
        f_107216_ -= 0.04D * f_107226_;
        x += f_107215_;
        y += f_107216_;
        z += f_107217_;
        f_107215_ *= 0.98D;
        f_107216_ *= 0.98D;
        f_107217_ *= 0.98D;
    }

    /** getRenderType() */
    public abstract ParticleRenderType m_7556_();

    /** remove() */
    public void remove() {
        this.f_107220_ = true;
    }

    /** isAlive() */
    public boolean isAlive() {
        return !f_107220_;
    }
}
