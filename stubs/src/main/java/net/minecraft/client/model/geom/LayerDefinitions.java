// Stand-in for net.minecraft.client.model.geom.LayerDefinitions (host API, built from the mod's calls; no host code).
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.vehicle.Boat;

/** The vanilla layer definitions the stand-in's vanilla renderers and the mod bake (part names only). */
public class LayerDefinitions {
    private LayerDefinitions() {
    }

    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
        LayerDefinition humanoid = LayerDefinition.m_171565_(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64);
        for (ModelLayerLocation layer : new ModelLayerLocation[] {
                ModelLayers.f_171162_, ModelLayers.f_171223_, ModelLayers.ZOMBIE_INNER_ARMOR,
                ModelLayers.ZOMBIE_OUTER_ARMOR, ModelLayers.f_171136_, ModelLayers.f_171137_,
                ModelLayers.f_171138_, ModelLayers.f_171139_, ModelLayers.SKELETON,
                ModelLayers.SKELETON_INNER_ARMOR, ModelLayers.SKELETON_OUTER_ARMOR}) {
            // Every layer in this list shares one plain humanoid definition, unlike vanilla, where
            // armor and outer layers get inflated meshes.
            roots.put(layer, humanoid);
        }
        roots.put(ModelLayers.f_171205_, PigModel.createBodyLayer());
        roots.put(ModelLayers.f_171284_, CowModel.createBodyLayer());
        roots.put(ModelLayers.f_171241_, SlimeModel.createInnerBodyLayer());
        roots.put(ModelLayers.SLIME_OUTER, SlimeModel.createOuterBodyLayer());
        roots.put(ModelLayers.f_171245_, SpiderModel.createSpiderBodyLayer());
        roots.put(ModelLayers.CREEPER, CreeperModel.createBodyLayer());
        // Only the oak boat layers exist here, so baking another boat type throws in
        // EntityModelSet; vanilla has one per type.
        roots.put(ModelLayers.m_171289_(Boat.Type.OAK), BoatModel.createBodyModel());
        roots.put(ModelLayers.m_233550_(Boat.Type.OAK), ChestBoatModel.createBodyModel());
        return roots;
    }
}
