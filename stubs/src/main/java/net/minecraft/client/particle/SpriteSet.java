// Stand-in for net.minecraft.client.particle.SpriteSet (host API, built from the mod's calls; no host code).
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** The frames of an animated particle. */
public interface SpriteSet {
    /** get(int age, int lifetime): the frame for that point of the particle's life */
    TextureAtlasSprite m_5819_(int age, int lifetime);
}
