// Stand-in for net.minecraft.client.resources.model.BakedModel (host API, built from the mod's calls; no host code).
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.IForgeBakedModel;

/** A baked block or item model. */
public interface BakedModel extends IForgeBakedModel {
    /** getQuads(BlockState, Direction, RandomSource) */
    List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random);

    /** useAmbientOcclusion() */
    boolean m_7541_();

    /** isGui3d() */
    boolean m_7539_();

    /** usesBlockLight() */
    boolean m_7547_();

    /** isCustomRenderer() */
    boolean m_7521_();

    /** getParticleIcon() */
    TextureAtlasSprite m_6160_();

    /** getTransforms() */
    ItemTransforms m_7442_();

    /** getOverrides() */
    ItemOverrides m_7343_();
}
