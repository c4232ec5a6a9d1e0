package com.evteVo.the_keeper.client.renderer.entities_renderer.object;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * An entity renderer that only names its entity's texture; the boats and the fishing hook use it.
 */
public class TexturedEntityRenderer<T extends Entity> extends EntityRenderer<T> {
    private final ResourceLocation texture;

    public TexturedEntityRenderer(EntityRendererProvider.Context context, String texturePath) {
        super(context);
        this.texture = new ResourceLocation("the_keeper", texturePath);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return texture;
    }
}
