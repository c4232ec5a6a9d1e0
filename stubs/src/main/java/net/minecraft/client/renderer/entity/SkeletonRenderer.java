// Stand-in for net.minecraft.client.renderer.entity.SkeletonRenderer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

/** Draws skeletons. */
public class SkeletonRenderer extends HumanoidMobRenderer<AbstractSkeleton, SkeletonModel<AbstractSkeleton>> {
    private static final ResourceLocation SKELETON_LOCATION = new ResourceLocation("textures/entity/skeleton/skeleton.png");

    public SkeletonRenderer(EntityRendererProvider.Context context) {
        // Unlike the game's renderer, this stub bakes no inner or outer armor models and adds no
        // armor layer.
        super(context, new SkeletonModel<>(context.m_174023_(ModelLayers.SKELETON)), 0.5F);
    }

    /** getTextureLocation(AbstractSkeleton) */
    @Override
    public ResourceLocation m_5478_(AbstractSkeleton entity) {
        return SKELETON_LOCATION;
    }
}
