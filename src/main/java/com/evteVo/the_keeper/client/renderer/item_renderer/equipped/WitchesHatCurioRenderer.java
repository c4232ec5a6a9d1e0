/*
 * A curio renderer that draws the witch's hat on a humanoid wearer's head. It positions the pose
 * stack at the head part of the parent model and then draws the AnotherWitchHatModel cube with the
 * hat texture. Wearers whose parent model is not humanoid get nothing drawn.
 */
package com.evteVo.the_keeper.client.renderer.item_renderer.equipped;

import com.evteVo.the_keeper.client.clientother.MobRenderering;
import com.evteVo.the_keeper.client.model.armormodel.AnotherWitchHatModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Draws the witch's hat worn as a curio on the wearer's head. For a model that is not humanoid,
 * nothing is drawn.
 */
public class WitchesHatCurioRenderer implements ICurioRenderer {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper", "textures/models/armor/another_witch_hat_layer_1.png");

    /**
     * Baked once when the renderer is built, from the entity model set's ANOTHER_WITCH_HAT_LAYER.
     * That layer must therefore be registered before this renderer is created.
     */
    private final AnotherWitchHatModel model =
            new AnotherWitchHatModel(Minecraft.m_91087_().m_167973_().m_171103_(MobRenderering.ANOTHER_WITCH_HAT_LAYER));

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(
            ItemStack stack,
            SlotContext slotContext,
            PoseStack matrixStack,
            RenderLayerParent<T, M> renderLayerParent,
            MultiBufferSource buffer,
            int light,
            float limbSwing,
            float limbSwingAmount,
            float partialTicks,
            float ageInTicks,
            float netHeadYaw,
            float headPitch) {
        // Every path pushes here and pops at the end, so the head transform never leaks into
        // layers drawn after this one.
        matrixStack.m_85836_();
        // Only a HumanoidModel's head part is known here, so the hat needs a humanoid parent
        // model.
        if (renderLayerParent.m_7200_() instanceof HumanoidModel<?> humanoidModel) {
            // The hat follows the head's position and turn.
            humanoidModel.f_102808_.m_104299_(matrixStack);
            // Full white tint, full alpha and no damage overlay, so the texture shows as it is.
            model.m_7695_(matrixStack, buffer.m_6299_(RenderType.m_110473_(TEXTURE)), light,
                    OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        // Matches the push above, on both the humanoid and the other branch.
        matrixStack.m_85849_();
    }
}
