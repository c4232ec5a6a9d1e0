// Stand-in for net.minecraft.client.resources.model.SimpleBakedModel (host API, built from the mod's calls; no host code).
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

/** A plain baked model with no quads and no overrides, named after the model it stands for. */
public class SimpleBakedModel implements BakedModel {
    private final String name;
    private final TextureAtlasSprite particle;

    /**
     * Unlike the game's class, which is built from quads, flags, a sprite, transforms and
     * overrides, this stub keeps only a name. Every getter below returns a fixed value.
     */
    public SimpleBakedModel(String name) {
        this.name = name;
        this.particle = new TextureAtlasSprite(new ResourceLocation("textures/atlas/blocks.png"),
                new ResourceLocation("missingno"));
    }

    @Override
    public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random) {
        return List.of();
    }

    @Override
    public boolean m_7541_() {
        return true;
    }

    @Override
    public boolean m_7539_() {
        return false;
    }

    @Override
    public boolean m_7547_() {
        return false;
    }

    @Override
    public boolean m_7521_() {
        return false;
    }

    @Override
    public TextureAtlasSprite m_6160_() {
        return particle;
    }

    @Override
    public ItemTransforms m_7442_() {
        return ItemTransforms.NO_TRANSFORMS;
    }

    @Override
    public ItemOverrides m_7343_() {
        return ItemOverrides.f_111734_;
    }

    @Override
    public String toString() {
        return "SimpleBakedModel[" + name + "]";
    }
}
