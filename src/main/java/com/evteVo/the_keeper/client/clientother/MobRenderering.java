/*
 * Supplies the client with model layer definitions and entity renderers for the mod's creatures
 * and projectiles through mod-bus events. The layer definitions give geometry to the model layer
 * locations that renderers bake from the context they receive. The renderer registrations bind
 * each entity type to a factory called with that context. Two separate methods answer the same
 * layer-definition event, and each adds its own layers. One projectile gets an inline arrow
 * renderer instead of a dedicated class.
 */
package com.evteVo.the_keeper.client.clientother;

import com.evteVo.the_keeper.client.model.armormodel.AnotherWitchHatModel;
import com.evteVo.the_keeper.client.model.mobmodel.AnotherWitchModel;
import com.evteVo.the_keeper.client.model.mobmodel.EyeOfMeazymareModel;
import com.evteVo.the_keeper.client.model.mobmodel.ObakesBossModel;
import com.evteVo.the_keeper.client.model.mobmodel.PranksterObakeModel;
import com.evteVo.the_keeper.client.model.projectilemodel.GhostBallModel;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.AnotherWitchRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.BlueSkeletonRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.EyeOfMeazymareRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.EyesPuppetRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.FronzarnaRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.GraystoneCreeperRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.HeavyJamRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.MinerZombieRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.MuddymanRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.ObakesBossRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.PranksterObakeRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.RotBeastRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.RottenCowRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.RottenPigRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.TransparentSpiderRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.mob.TrappedGravekeeperRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.object.GhostBallRenderer;
import com.evteVo.the_keeper.entity.projectileentity.MeazyArrowProjectileEntity;
import com.evteVo.the_keeper.regi.TheKeeperEntities;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * bus = MOD is required because both render-registration events are posted on the mod bus, so on
 * the default bus these handlers would never run. value = CLIENT keeps the subscriber from being
 * registered on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "the_keeper", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MobRenderering {
    /**
     * Each entry maps a model's LAYER_LOCATION to its createBodyLayer supplier. A renderer that
     * bakes a location with no registered definition cannot build its model when models load.
     */
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(PranksterObakeModel.LAYER_LOCATION, PranksterObakeModel::createBodyLayer);
        event.registerLayerDefinition(AnotherWitchModel.LAYER_LOCATION, AnotherWitchModel::createBodyLayer);

        event.registerLayerDefinition(ObakesBossModel.LAYER_LOCATION, ObakesBossModel::createBodyLayer);

        event.registerLayerDefinition(EyeOfMeazymareModel.LAYER_LOCATION, EyeOfMeazymareModel::createBodyLayer);
        event.registerLayerDefinition(GhostBallModel.LAYER_LOCATION, GhostBallModel::createBodyLayer);
    }


    /**
     * Factories are invoked with the renderer context when renderers are built, not here. get()
     * still resolves each registry entry immediately, so every listed entity type must already be
     * registered.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(TheKeeperEntities.PRANKSTER_OBAKE.get(), PranksterObakeRenderer::new);
        event.registerEntityRenderer(TheKeeperEntities.TRAPPED_GRAVEKEEPER.get(), TrappedGravekeeperRenderer::new);
        event.registerEntityRenderer(TheKeeperEntities.TRANSPARENT_SPIDER.get(), TransparentSpiderRenderer::new);

        event.registerEntityRenderer(TheKeeperEntities.MUDDYMAN.get(), MuddymanRenderer::new);
        event.registerEntityRenderer(TheKeeperEntities.ANOTHER_WITCH.get(), AnotherWitchRenderer::new);

        event.registerEntityRenderer(TheKeeperEntities.OBAKES_BOSS.get(), ObakesBossRenderer::new);

        event.registerEntityRenderer(TheKeeperEntities.MINER_ZOMBIE.get(), MinerZombieRenderer::new);
        event.registerEntityRenderer(TheKeeperEntities.BLUE_SKELETON.get(), BlueSkeletonRenderer::new);
        event.registerEntityRenderer(TheKeeperEntities.GRAYSTONE_CREEPER.get(), GraystoneCreeperRenderer::new);

        event.registerEntityRenderer(TheKeeperEntities.ROTTEN_PIG.get(), RottenPigRenderer::new);
        event.registerEntityRenderer(TheKeeperEntities.ROTTEN_COW.get(), RottenCowRenderer::new);

        event.registerEntityRenderer(TheKeeperEntities.HEAVY_JAM.get(), HeavyJamRenderer::new);
        event.registerEntityRenderer(TheKeeperEntities.ROT_BEAST.get(), RotBeastRenderer::new);

        event.registerEntityRenderer(TheKeeperEntities.EYE_OF_MEAZYMARE.get(), EyeOfMeazymareRenderer::new);
        event.registerEntityRenderer(TheKeeperEntities.EYES_PUPPET.get(), EyesPuppetRenderer::new);
        event.registerEntityRenderer(TheKeeperEntities.FRONZARNA.get(), FronzarnaRenderer::new);
        event.registerEntityRenderer(TheKeeperEntities.GHOST_BALL.get(), GhostBallRenderer::new);
        // Anonymous subclass of the vanilla arrow renderer whose only change is the texture
        // method. It points at the vanilla arrow texture, so this projectile looks like an
        // ordinary arrow. The path has no namespace, so it resolves under minecraft.
        event.registerEntityRenderer(TheKeeperEntities.MEAZY_ARROW.get(), (ctx) -> {
            return new ArrowRenderer<MeazyArrowProjectileEntity>(ctx) {
                @Override
                public ResourceLocation m_5478_(MeazyArrowProjectileEntity entity) {
                    // 原版箭矢贴图路径
                    return new ResourceLocation("textures/entity/projectiles/arrow.png");
                }
            };
        });
    }

    /**
     * Key for the hat model, made of namespace the_keeper, path another_witch_hat and layer main.
     * Anything that bakes the hat must use this exact location, which is why it is a shared
     * constant.
     */
    public static final ModelLayerLocation ANOTHER_WITCH_HAT_LAYER = new ModelLayerLocation(
            new ResourceLocation("the_keeper", "another_witch_hat"),
            "main"
    );
    /**
     * Forge calls every subscriber to this event, so this runs in addition to
     * registerLayerDefinitions and adds the hat layer beside the creature layers.
     */
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ANOTHER_WITCH_HAT_LAYER, AnotherWitchHatModel::createBodyLayer);
    }

}
