// Stand-in for net.minecraft.client.renderer.entity.CreeperRenderer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;

/** Draws creepers. */
public class CreeperRenderer extends MobRenderer<Creeper, CreeperModel<Creeper>> {
    private static final ResourceLocation CREEPER_LOCATION = new ResourceLocation("textures/entity/creeper/creeper.png");

    public CreeperRenderer(EntityRendererProvider.Context context) {
        // Unlike the game's renderer, this stub adds no charged power layer and applies no
        // swelling scale.
        super(context, new CreeperModel<>(context.m_174023_(ModelLayers.CREEPER)), 0.5F);
    }

    /** getTextureLocation(Creeper) */
    @Override
    public ResourceLocation m_5478_(Creeper entity) {
        return CREEPER_LOCATION;
    }
}
