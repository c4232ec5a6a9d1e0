/*
 * Skeleton renderer that reuses SkeletonRenderer's model and behaviour and only swaps in a fixed
 * texture.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.mob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class BlueSkeletonRenderer extends SkeletonRenderer {

    // カスタムスケルトンのテクスチャを定義
    private static final ResourceLocation TEXTURE = new ResourceLocation("the_keeper", "textures/entity/blue_skeleton.png");

    // コンストラクタ
    public BlueSkeletonRenderer(EntityRendererProvider.Context context) {
        // No model or layer is added, so everything besides the texture comes from
        // SkeletonRenderer.
        super(context);
    }

    // カスタムテクスチャを設定
    @Override
    public ResourceLocation m_5478_(AbstractSkeleton entity) {
        // The same texture is returned for every AbstractSkeleton passed in; the entity is never
        // read.
        return TEXTURE;
    }
}
