package com.evteVo.the_keeper.client.renderer.entities_renderer.object;

import com.evteVo.the_keeper.entity.hook.SoulMudFishingHook;
import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Draws the soul-mud bobber facing the camera and the line from it to the rod in the owner's hand, as vanilla
 * draws its fishing hook. A hook without a player owner is not drawn.
 */
public class SoulMudFishingHookRenderer extends EntityRenderer<SoulMudFishingHook> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/soul_mud_fishing_hook.png");

    public SoulMudFishingHookRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(SoulMudFishingHook entity, float yaw, float partialTicks,
                        PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        if (!(entity.m_19749_() instanceof Player player)) return;
        poseStack.m_85836_();
        poseStack.m_85836_();
        poseStack.m_85841_(0.5F, 0.5F, 0.5F);
        poseStack.m_252781_(Minecraft.m_91087_().f_91063_.m_109153_().m_253121_());
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        PoseStack.Pose bobber = poseStack.m_85850_();
        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110452_(TEXTURE));
        vertex(consumer, bobber, packedLight, 0.0F, 0, 0, 1);
        vertex(consumer, bobber, packedLight, 1.0F, 0, 1, 1);
        vertex(consumer, bobber, packedLight, 1.0F, 1, 1, 0);
        vertex(consumer, bobber, packedLight, 0.0F, 1, 0, 0);
        poseStack.m_85849_();

        // The rod's hand: the main arm when the main hand holds the rod, else the other one. The line runs from
        // the top of the bobber to 0.35 to that side of the body, 0.8 ahead of it and 0.45 below the eyes.
        int side = (player.m_5737_() == HumanoidArm.RIGHT)
                == player.m_21205_().m_150930_(TheKeeperItems.SOUL_MUD_FISHING_ROD.get()) ? 1 : -1;
        double bodyYaw = Math.toRadians(player.f_20883_);
        double sin = Math.sin(bodyYaw), cos = Math.cos(bodyYaw), hand = side * 0.35D;
        Vec3 line = player.m_20299_(partialTicks).m_82520_(-cos * hand - sin * 0.8D, -0.45D, -sin * hand + cos * 0.8D)
                .m_82546_(entity.m_20318_(partialTicks)).m_82520_(0.0D, -0.25D, 0.0D);
        VertexConsumer lineConsumer = buffer.m_6299_(RenderType.m_173247_());
        PoseStack.Pose pose = poseStack.m_85850_();
        for (int k = 0; k <= 16; k++) {
            stringVertex((float) line.f_82479_, (float) line.f_82480_, (float) line.f_82481_, lineConsumer, pose,
                    k / 16.0F, (k + 1) / 16.0F);
        }
        poseStack.m_85849_();
        super.m_7392_(entity, yaw, partialTicks, poseStack, buffer, packedLight);
    }

    private static void vertex(VertexConsumer consumer, PoseStack.Pose pose, int light, float x, int y, int u, int v) {
        consumer.m_252986_(pose.m_252922_(), x - 0.5F, y - 0.5F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(pose.m_252943_(), 0.0F, 1.0F, 0.0F).m_5752_();
    }

    /**
     * One point of the line, a fraction of the way from the bobber (0) to the hand (1) on a curve; its normal
     * points to the next point.
     */
    private static void stringVertex(float x, float y, float z, VertexConsumer consumer, PoseStack.Pose pose,
                                     float fraction, float nextFraction) {
        float px = x * fraction;
        float py = y * (fraction * fraction + fraction) * 0.5F + 0.25F;
        float pz = z * fraction;
        float nx = x * nextFraction - px;
        float ny = y * (nextFraction * nextFraction + nextFraction) * 0.5F + 0.25F - py;
        float nz = z * nextFraction - pz;
        float length = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
        consumer.m_252986_(pose.m_252922_(), px, py, pz).m_6122_(0, 0, 0, 255)
                .m_252939_(pose.m_252943_(), nx / length, ny / length, nz / length).m_5752_();
    }

    @Override
    public ResourceLocation m_5478_(SoulMudFishingHook entity) {
        return TEXTURE;
    }
}
