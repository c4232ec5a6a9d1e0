// Stand-in for net.minecraft.client.particle.TextureSheetParticle (host API, built from the mod's calls; no host code).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** A particle drawn with one sprite of the particle atlas (the sprite is kept so a test can read it). */
public abstract class TextureSheetParticle extends Particle {
    protected TextureAtlasSprite sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
    }

    /** setSprite(TextureAtlasSprite) */
    protected void m_108337_(TextureAtlasSprite sprite) {
        this.sprite = sprite;
    }

    /** Stand-in read access: the current sprite. */
    public TextureAtlasSprite getSprite() {
        return sprite;
    }
}
