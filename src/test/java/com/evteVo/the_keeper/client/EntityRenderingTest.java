/*
 * Renders the mod's entities, layers, particles and curio items into ClientHost's recording
 * Buffers and checks the result. The checks cover which render types and textures are requested,
 * whether the first pose or the drawn vertices fall inside the entity's box, the fishing line's
 * end points, particle sprite order, and where curios land on a humanoid model. render and
 * drawCurios each start a fresh PoseStack and require it to be back at depth 1 afterwards. centre
 * and inside reduce recorded vertices to one point and test it against the entity's size.
 */
package com.evteVo.the_keeper.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.evteVo.the_keeper.entity.hook.SoulMudFishingHook;
import com.evteVo.the_keeper.entity.mobentity.HeavyJamMobEntity;
import com.evteVo.the_keeper.regi.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.particle.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraftforge.client.StandInClient;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import top.theillusivec4.curios.CuriosStandIn;
import top.theillusivec4.curios.client.render.CuriosLayer;

/** Entity renderers and layers, particles, curio renderers. */
@SuppressWarnings({"unchecked", "rawtypes"})
class EntityRenderingTest extends ClientHost {
    // Builds a mod entity texture path: for example, tex("boat/rotten") gives
    // the_keeper:textures/entity/boat/rotten.png.
    private static ResourceLocation tex(String path) {
        return new ResourceLocation("the_keeper", "textures/entity/" + path + ".png");
    }

    // Finds the renderer registered for the entity's type and calls it with two zero floats, the
    // pose stack and the recorder.
    private static Buffers render(Entity entity) {
        PoseStack pose = new PoseStack();
        Buffers buffers = new Buffers(pose);
        ((EntityRenderer) StandInClient.renderer(entity.m_6095_())).m_7392_(entity, 0F, 0F, pose, buffers, 0xF000F0);
        // A new PoseStack has depth 1, so any other depth means the renderer's pushes and pops did
        // not balance.
        assertEquals(1, pose.depth());
        return buffers;
    }

    /** The centre of the box around the vertices drawn into one buffer. */
    private static Vector3f centre(List<Vector3f> vertices) {
        assertFalse(vertices.isEmpty(), "no vertices");
        // min starts at the largest float and max at the most negative, so the first vertex sets
        // both. For example, (0,0,0) and (2,4,-2) give min (0,0,-2), max (2,4,0) and centre
        // (1,2,-1).
        Vector3f min = new Vector3f(Float.MAX_VALUE), max = new Vector3f(-Float.MAX_VALUE);
        vertices.forEach(v -> {
            min.min(v);
            max.max(v);
        });
        // min is changed in place and returned as the centre.
        return min.add(max).mul(0.5F);
    }

    /** Whether a point drawn by the entity's renderer lies in the entity's box. */
    private static boolean inside(Vector3f at, Entity entity) {
        // The horizontal limit is half of m_20205_ plus 1e-4 slack, around x = 0 and z = 0. y must
        // lie between 0 and m_20206_, with the same slack. For example, a width of 0.6 gives
        // 0.3001, so x = 0.3 passes.
        float half = entity.m_20205_() / 2 + 1e-4F;
        return Math.abs(at.x) <= half && Math.abs(at.z) <= half && at.y >= -1e-4F && at.y <= entity.m_20206_() + 1e-4F;
    }

    // Creates a new entity of the type in the client level and keeps only the render types its
    // renderer requested, in request order.
    private static List<RenderType> types(EntityType<?> type) {
        return render(type.m_20615_(clientLevel)).types;
    }

    @Test
    void everyEntityTypeDrawsWhereItIsWithItsTexture() {
        // These entities' textures differ from tex(registry path), and the arrow uses the vanilla
        // path; every other registered entity is expected at tex of its own path.
        Map<String, ResourceLocation> special = Map.of(
                "nightmare_boat", tex("boat/nightmare"), "rotten_boat", tex("boat/rotten"),
                "nightmare_chest_boat", tex("chest_boat/nightmare"), "rotten_chest_boat", tex("chest_boat/rotten"),
                "ghost_ball", tex("projectile/ghost_ball"),
                "meazy_arrow", new ResourceLocation("textures/entity/projectiles/arrow.png"));
        // Loops over every entity type id the mod registered.
        for (ResourceLocation id : mod.registered().get(Registries.f_256939_)) {
            Entity entity = BuiltInRegistries.registry(Registries.f_256939_).m_7745_(id).m_20615_(clientLevel);
            // Projectiles get the local player through m_5602_ before rendering.
            if (entity instanceof Projectile projectile) {
                projectile.m_5602_(player);
            }
            Buffers buffers = render(entity);
            ResourceLocation texture = special.getOrDefault(id.m_135815_(), tex(id.m_135815_()));
            assertEquals(texture, ((EntityRenderer) StandInClient.renderer(entity.m_6095_())).m_5478_(entity));
            assertFalse(buffers.types.isEmpty(), id + " draws nothing");
            // The first requested buffer must carry the expected texture. Its pose translation
            // must lie inside the entity's box, so the model is drawn at the entity's own origin.
            assertEquals(texture, buffers.types.get(0).texture(), id.toString());
            assertTrue(inside(buffers.poses.get(0).getTranslation(new Vector3f()), entity), id + " draws away from itself");
        }
        // For the ghost ball the drawn vertices are checked too, not just the pose: the centre of
        // the first buffer's vertices must also lie inside the ball's box.
        Entity ball = TheKeeperEntities.GHOST_BALL.get().m_20615_(clientLevel);
        assertTrue(inside(centre(render(ball).vertices.get(0)), ball), "the ghost ball's box is not on the ball");
        // The rot beast's GeckoLib model must name these geo and animation files; both lookups
        // pass null as the animatable.
        GeoModel geo = ((GeoEntityRenderer) StandInClient.renderer(TheKeeperEntities.ROT_BEAST.get())).getGeoModel();
        assertEquals("the_keeper:geo/rot_beast.geo.json the_keeper:animations/rot_beast.animation.json",
                geo.getModelResource(null) + " " + geo.getAnimationResource(null));
    }

    @Test
    void layersDrawOverTheBody() {
        // For each entity the requested types must come in this order: the body first, then each
        // layer.
        assertEquals(List.of(RenderType.m_110473_(tex("transparent_spider")), RenderType.m_110488_(tex("transparent_spider_eyes"))),
                types(TheKeeperEntities.TRANSPARENT_SPIDER.get()));
        assertEquals(List.of(RenderType.entityCutoutNoCull(tex("graystone_creeper")), RenderType.m_110488_(tex("graystone_creeper_redeye"))),
                types(TheKeeperEntities.GRAYSTONE_CREEPER.get()));
        assertEquals(List.of(RenderType.entityCutoutNoCull(tex("muddyman")), RenderType.entityCutoutNoCull(tex("muddyman_outer_layer"))),
                types(TheKeeperEntities.MUDDYMAN.get()));

        // At size 3 the heavy jam's second request, with the same texture, must be scaled to 2.997
        // in x (3 × 0.999).
        HeavyJamMobEntity jam = TheKeeperEntities.HEAVY_JAM.get().m_20615_(clientLevel);
        jam.setSize(3, true);
        Buffers buffers = render(jam);
        assertEquals(List.of(RenderType.entityCutoutNoCull(tex("heavy_jam")), RenderType.m_110473_(tex("heavy_jam"))),
                buffers.types);
        assertEquals(2.997F, buffers.poses.get(1).getScale(new Vector3f()).x, 1e-5);
    }

    @Test
    void hookLineRunsFromTheBobberToTheRodHand() {
        // The rod goes in the main hand first because the expected end of the line below is
        // computed from that hand.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheKeeperItems.SOUL_MUD_FISHING_ROD.get()));
        SoulMudFishingHook hook = new SoulMudFishingHook(player, clientLevel, 0, 0);
        hook.m_6034_(3.5, 62, 6.5);
        // The second buffer holds the line, drawn relative to the hook at (3.5, 62, 6.5), so the
        // expected hand position is shifted by the hook's position.
        List<Vector3f> line = render(hook).vertices.get(1);
        // The player faces south (+z), so the right hand is at -x: 0.35 to the side, 0.8 ahead, 0.45 below the eyes.
        Vector3f hand = new Vector3f((float) (player.m_20185_() - 0.35 - 3.5), (float) (player.m_20188_() - 0.45 - 62),
                (float) (player.m_20189_() + 0.8 - 6.5));
        // The line has 17 points: the first sits 0.25 above the hook's origin and the last at the
        // hand.
        assertEquals(17, line.size());
        assertTrue(line.get(0).equals(new Vector3f(0, 0.25F, 0), 1e-5F) && line.get(16).equals(hand, 1e-4F), line.toString());
    }

    /** Sprite index at spawn and after each tick while alive. */
    private static List<Integer> frames(SimpleParticleType type) {
        // Creates one motionless particle at (0, 64, 0), records its sprite index and then ticks
        // it, repeating until it dies, so the list's length equals its lifetime in ticks.
        ParticleEngine engine = StandInClient.particleEngine();
        TextureSheetParticle particle = (TextureSheetParticle) engine.createParticle(type, clientLevel, 0, 64, 0, 0, 0, 0);
        List<Integer> frames = new ArrayList<>();
        while (particle.isAlive()) {
            frames.add(engine.spriteSet(type).indexOf(particle.getSprite()));
            particle.m_5989_();
        }
        return frames;
    }

    @Test
    void particlesCycleThroughEverySprite() {
        // Meazy lasts 8 ticks and wraps back to sprite 0 on the last one. Purplycube yields 25
        // frames but 24 distinct values, so exactly one index repeats.
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 0), frames(TheKeeperParticles.MEAZY.get()));
        List<Integer> cube = frames(TheKeeperParticles.PURPLYCUBE.get());
        assertEquals(List.of(25, 0, 23), List.of(cube.size(), cube.get(0), cube.get(23)));
        assertEquals(24, new HashSet<>(cube).size());
    }

    // Puts the stack into the named curio slot and runs a CuriosLayer over a parent that supplies
    // only the given model and returns null from its texture method.
    private static Buffers drawCurios(HumanoidModel<LocalPlayer> model, String slot, ItemStack stack) {
        CuriosStandIn.Inventory curios = CuriosStandIn.inventory(player);
        // Clearing slot 0 of every handler first keeps a stack from an earlier call, such as the
        // lantern, from being drawn again with the next one.
        curios.getCurios().values().forEach(h -> h.getStacks().setStackInSlot(0, ItemStack.f_41583_));
        curios.getStacksHandler(slot).get().getStacks().setStackInSlot(0, stack);
        PoseStack pose = new PoseStack();
        Buffers buffers = new Buffers(pose);
        new CuriosLayer<>(new RenderLayerParent<LocalPlayer, HumanoidModel<LocalPlayer>>() {
            public HumanoidModel<LocalPlayer> m_7200_() {
                return model;
            }

            public ResourceLocation m_5478_(LocalPlayer entity) {
                return null;
            }
        }).m_6494_(pose, buffers, 0xF000F0, player, 0, 0, 0, 0, 0, 0);
        assertEquals(1, pose.depth());
        return buffers;
    }

    @Test
    void curiosDrawLanternOnBodyAndHatOnHead() {
        HumanoidModel<LocalPlayer> model = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171162_));
        ItemStack lantern = new ItemStack(TheKeeperItems.LANTERN_OF_GHOST.get());
        // A body part is turned a quarter turn before drawing. The lantern is drawn as an item, so
        // the first call recorded by the item renderer is checked rather than Buffers.
        model.f_102810_.f_104204_ = (float) (Math.PI / 2);
        drawCurios(model, "lantern", lantern);
        ItemRenderer.Rendered drawn = Minecraft.m_91087_().m_91291_().rendered().get(0);
        assertEquals(List.of(lantern, ItemDisplayContext.NONE), List.of(drawn.stack(), drawn.context()));
        Vector3f at = drawn.pose().getTranslation(new Vector3f());
        assertTrue(at.equals(new Vector3f(0, 0.7F, -0.28F), 1e-5F), at.toString());
        assertEquals(0.7F, drawn.pose().getScale(new Vector3f()).x, 1e-5);

        // The head part's f_104201_ is set to 8 before the hat is drawn; only one buffer, with the
        // mod's armor texture, may be requested.
        model.f_102808_.f_104201_ = 8.0F;
        Buffers buffers = drawCurios(model, "head", new ItemStack(TheKeeperItems.ANOTHER_WITCHES_HAT.get()));
        assertEquals(List.of(RenderType.m_110473_(new ResourceLocation("the_keeper",
                "textures/models/armor/another_witch_hat_layer_1.png"))), buffers.types);
        // The head's cube is 8 pixels wide and rises from its pivot at y 0.5 (y grows downwards) to y 0.
        Vector3f hat = centre(buffers.vertices.get(0));
        assertTrue(Math.abs(hat.x) <= 0.25F && Math.abs(hat.z) <= 0.25F && hat.y >= 0F && hat.y <= 0.5F, hat.toString());
    }
}
