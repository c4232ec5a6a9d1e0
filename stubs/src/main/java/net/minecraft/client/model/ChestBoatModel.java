// Stand-in for net.minecraft.client.model.ChestBoatModel (host API, built from the mod's calls; no host code).
package net.minecraft.client.model;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/** The boat model with a chest on it. */
public class ChestBoatModel extends BoatModel {
    private static final List<String> PARTS =
            Stream.concat(BoatModel.PARTS.stream(), Stream.of("chest_bottom", "chest_lid", "chest_lock")).toList();

    public ChestBoatModel(ModelPart root) {
        super(root, PARTS);
    }

    /** createBodyModel(): the named parts (no geometry is needed here) */
    public static LayerDefinition createBodyModel() {
        return mesh(PARTS);
    }
}
