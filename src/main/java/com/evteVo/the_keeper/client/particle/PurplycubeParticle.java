/*
 * Client-side animated particle that cycles through 24 frames of a shared SpriteSet. The
 * constructor sets size, f_107225_ and velocity, and shows frame 0. Each m_5989_ call runs the
 * superclass step, then, while f_107220_ is false, derives the frame from f_107224_. The nested
 * Provider turns a spawn request at a position and velocity into one particle that uses its sprite
 * set.
 */
package com.evteVo.the_keeper.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class PurplycubeParticle extends TextureSheetParticle {
    /**
     * Kept because m_5989_ picks a new frame from it on every call, not only at construction.
     */
    private final SpriteSet sprites;

    protected PurplycubeParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet sprites) {
        super(level, x, y, z, vx, vy, vz);
        this.sprites = sprites;
        this.m_107250_(0.2f, 0.2f);
        // The 24 equals the frame count used by the modulus in m_5989_, so one full cycle of
        // f_107224_ covers every frame once.
        this.f_107225_ = 24;
        this.f_107226_ = 0.0f;
        this.f_107219_ = true;
        // Assigned after super(...), so vx, vy and vz are stored unchanged whatever the parent
        // constructor did with the velocity.
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        // 初始スプライトを最初のフレームに（0番目）
        this.m_108337_(sprites.m_5819_(0, 24));
    }

    @Override
    public void m_5989_() {
        super.m_5989_();

        // 手動でフレームインデックスを計算
        if (!this.f_107220_) {
            // Cycles through indices 0 to 23. For example, f_107224_ = 30 gives frame 6. This 24
            // and the 23 passed to m_5819_ (sprite frameIndex * 23 / max) must change together.
            int frameIndex = this.f_107224_ % 24;
            this.m_108337_(sprites.m_5819_(frameIndex, 23));
        }
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    /**
     * Each particle it builds gets the same SpriteSet instance, so all of them draw from one set
     * of frames.
     */
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public Provider(SpriteSet sprite) {
            this.sprite = sprite;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new PurplycubeParticle(level, x, y, z, dx, dy, dz, sprite);
        }
    }
}
