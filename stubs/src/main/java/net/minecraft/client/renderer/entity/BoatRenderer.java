// Stand-in for net.minecraft.client.renderer.entity.BoatRenderer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;
import com.mojang.math.Axis;
import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

/**
 * Draws a boat or chest boat with the texture and model that Forge's {@code getModelWithLocation} gives: by
 * default vanilla's oak boat, the only type modelled. No rocking, rowing or water patch.
 */
public class BoatRenderer extends EntityRenderer<Boat> {
    private final Pair<ResourceLocation, ListModel<Boat>> oak;

    public BoatRenderer(EntityRendererProvider.Context context, boolean chestBoat) {
        super(context);
        ModelPart root = context.m_174023_(chestBoat ? ModelLayers.m_233550_(Boat.Type.OAK) : ModelLayers.m_171289_(Boat.Type.OAK));
        this.oak = Pair.of(new ResourceLocation("textures/entity/" + (chestBoat ? "chest_boat" : "boat") + "/oak.png"),
                chestBoat ? new ChestBoatModel(root) : new BoatModel(root));
    }

    /** render: lifted to the water line, turned to the yaw and flipped into model space */
    @Override
    public void m_7392_(Boat entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer,
                        int packedLight) {
        poseStack.m_85836_();
        poseStack.m_252880_(0.0F, 0.375F, 0.0F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - entityYaw));
        Pair<ResourceLocation, ListModel<Boat>> pair = getModelWithLocation(entity);
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
        pair.getSecond().m_6973_(entity, partialTick, 0.0F, -0.1F, 0.0F, 0.0F);
        pair.getSecond().m_7695_(poseStack, buffer.m_6299_(pair.getSecond().renderType(pair.getFirst())), packedLight,
                OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    /** getTextureLocation(Boat): the texture of getModelWithLocation */
    @Override
    public ResourceLocation m_5478_(Boat entity) {
        return getModelWithLocation(entity).getFirst();
    }

    /** Forge's getModelWithLocation(Boat): the texture and model to draw the boat with */
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        return oak;
    }
}
