// Stand-in for net.minecraft.client.renderer.entity.ItemRenderer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;

/**
 * Draws items. Nothing is drawn: each static render is recorded (stack, display context, pose), and item models
 * are looked up from the models set per item (a plain empty model named after the item otherwise), with the
 * model's overrides applied.
 */
public class ItemRenderer {
    /** One recorded renderStatic call. */
    public record Rendered(ItemStack stack, ItemDisplayContext context, int packedLight, Matrix4f pose) {
    }

    private final Map<Item, BakedModel> models = new HashMap<>();
    private final BakedModel missingModel = new SimpleBakedModel("missing");
    private final List<Rendered> rendered = new ArrayList<>();

    /** renderStatic(ItemStack, ItemDisplayContext, int light, int overlay, PoseStack, MultiBufferSource, Level, int seed) */
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay,
                          PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
        rendered.add(new Rendered(stack, context, packedLight, poseStack.matrix()));
    }

    /** getModel(ItemStack, Level, LivingEntity, int seed): the item's model after its overrides */
    public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) {
        BakedModel base = models.computeIfAbsent(stack.m_41720_(), this::plainModel);
        ClientLevel clientLevel = level instanceof ClientLevel client ? client : null;
        BakedModel resolved = base.m_7343_().m_173464_(base, stack, clientLevel, entity, seed);
        return resolved == null ? missingModel : resolved;
    }

    /** The plain model of an item with no loaded model: named item/<path> after its id (missing if unregistered). */
    private BakedModel plainModel(Item item) {
        ResourceLocation id = BuiltInRegistries.registry(Registries.f_256913_).m_7981_(item);
        return id == null ? missingModel : new SimpleBakedModel(id.m_135827_() + ":item/" + id.m_135815_());
    }

    /** Stand-in: sets the baked model of an item (what model loading does). */
    public void setModel(Item item, BakedModel model) {
        models.put(item, model);
    }

    /** Stand-in read access: the static renders so far. */
    public List<Rendered> rendered() {
        return Collections.unmodifiableList(rendered);
    }
}
