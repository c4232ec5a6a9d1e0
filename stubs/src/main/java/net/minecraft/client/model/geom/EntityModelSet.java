// Stand-in for net.minecraft.client.model.geom.EntityModelSet (host API, built from the mod's calls; no host code).
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

/** The known model layers (vanilla ones plus those registered by mods), baked on request. */
public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>(LayerDefinitions.createRoots());

    /** bakeLayer(ModelLayerLocation): a fresh part tree; throws when the layer is unknown */
    public ModelPart m_171103_(ModelLayerLocation layer) {
        LayerDefinition definition = roots.get(layer);
        if (definition == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return definition.m_171564_();
    }

    /** Stand-in: adds (or replaces) a layer definition, as a resource reload does with the registered ones. */
    public void put(ModelLayerLocation layer, LayerDefinition definition) {
        roots.put(layer, definition);
    }
}
