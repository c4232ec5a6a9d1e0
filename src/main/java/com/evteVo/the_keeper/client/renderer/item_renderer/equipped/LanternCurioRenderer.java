/*
 * Draws an equipped curio item on its wearer, but only when the wearer's model is a HumanoidModel;
 * other models get nothing drawn. Inside the model check, the pose stack is first moved by the
 * model part f_102810_, then offset, rotated and scaled. The transformed stack is then passed to
 * the client item renderer together with the wearer's level and id.
 */
package com.evteVo.the_keeper.client.renderer.item_renderer.equipped;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class LanternCurioRenderer implements ICurioRenderer {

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

        LivingEntity wearer = slotContext.entity();
        // This call runs before the model check and m_85849_ runs after it, so both run on every
        // call whether or not the wearer's model is humanoid.
        matrixStack.m_85836_();

        // säkerställer att modellen är humanoid (skelett, zombie, etc)
        if (renderLayerParent.m_7200_() instanceof HumanoidModel<?> humanoidModel) {
            // flyttar renderingen till kroppens position
            humanoidModel.f_102810_.m_104299_(matrixStack);

            // förskjuter lanternan relativt kroppen
            matrixStack.m_85837_(0.28, 0.7, 0.0);

            // vänder objektet rätt (180° för korrekt orientering)
            matrixStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
            // A zero angle leaves the pose unchanged, so the tilt comes only from the 180 and 20
            // degree rotations.
            matrixStack.m_252781_(Axis.f_252436_.m_252977_(0.0F)); // ändra vid behov
            // Rotations act after the translation, so they turn the item around the offset point
            // (0.28, 0.7, 0) rather than the body part's origin.
            matrixStack.m_252781_(Axis.f_252403_.m_252977_(20.0F)); // ändra vid behov

            // anpassar storleken (här skalas den ner till 0.7×)
            matrixStack.m_85841_(0.7f, 0.7f, 0.7f);

            // renderar själva lanternan
            Minecraft.m_91087_().m_91291_().m_269128_(
                stack,
                ItemDisplayContext.NONE, // ingen spelarhand, bara visuell
                light,
                OverlayTexture.f_118083_,
                matrixStack,
                buffer,
                wearer.m_9236_(),
                wearer.m_19879_()
            );
        }

        // This is outside the if on purpose, so the stack ends at the depth it had on entry even
        // for non-humanoid wearers.
        matrixStack.m_85849_();
    }
}
