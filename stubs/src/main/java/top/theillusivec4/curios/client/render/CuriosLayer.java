// Stand-in for top.theillusivec4.curios.client.render.CuriosLayer (Curios' render layer on living entity renderers).
package top.theillusivec4.curios.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.CuriosStandIn;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

/** Draws each worn curio that has a registered renderer, in its own pushed pose, on top of the wearer. */
public class CuriosLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private final RenderLayerParent<T, M> parent;

    public CuriosLayer(RenderLayerParent<T, M> parent) {
        super(parent);
        this.parent = parent;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, T entity, float limbSwing,
                        float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        CuriosStandIn.Inventory curios = CuriosStandIn.inventory(entity);
        if (curios == null) {
            return;
        }
        for (ICurioStacksHandler handler : curios.getCurios().values()) {
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack stack = handler.getStacks().getStackInSlot(i);
                // This stub always builds a non-cosmetic, visible context and draws only the
                // regular stack, unlike Curios, which prefers a cosmetic slot's stack and skips
                // slots whose render toggle is off.
                SlotContext context = new SlotContext(handler.getIdentifier(), entity, i, false, true);
                if (!stack.m_41619_()) {
                    CuriosRendererRegistry.getRenderer(stack.m_41720_()).ifPresent(renderer -> {
                        poseStack.m_85836_();
                        renderer.render(stack, context, poseStack, parent, buffer, light, limbSwing,
                                limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
                        poseStack.m_85849_();
                    });
                }
            }
        }
    }
}
