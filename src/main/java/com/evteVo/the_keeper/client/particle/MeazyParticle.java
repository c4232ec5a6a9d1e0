/*
 * Client-side animated particle that shows one of seven frames from a shared SpriteSet. The
 * constructor fixes size, f_107225_ and velocity, and starts on frame 0. Each m_5989_ call runs
 * the superclass step first, then picks the frame from f_107224_ modulo 7. The nested Provider
 * holds the sprite set and builds one particle per request.
 */
package com.evteVo.the_keeper.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class MeazyParticle extends TextureSheetParticle {
    /**
     * The constructor and every m_5989_ call read this sprite set, so it is kept for the
     * particle's whole life.
     */
    private final SpriteSet sprites;

    protected MeazyParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet sprites) {
        super(level, x, y, z, vx, vy, vz);
        this.sprites = sprites;
        this.m_107250_(0.2f, 0.2f);
        this.f_107225_ = 7;
        this.f_107226_ = 0.0f;
        this.f_107219_ = true;
        // These assignments run after super(...), so the stored velocity is exactly vx, vy and vz,
        // whatever the superclass constructor did with those values.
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
            // The frame cycles 0 to 6, the same 7 as f_107225_; for example, f_107224_ = 10 gives
            // 10 % 7 = 3, the fourth sprite.
            int frameIndex = this.f_107224_ % 7;
            // m_5819_ picks sprite frameIndex * (7 - 1) / max, so max 6 maps index i to sprite i.
            this.m_108337_(sprites.m_5819_(frameIndex, 6));
        }
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    /**
     * Holds the sprite set it is given and passes the same set to every particle it creates.
     */
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public Provider(SpriteSet sprite) {
            this.sprite = sprite;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new MeazyParticle(level, x, y, z, dx, dy, dz, sprite);
        }
    }
}
