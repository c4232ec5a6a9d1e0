// Stand-in for net.minecraft.client.model.geom.ModelLayers (host API, built from the mod's calls; no host code).
package net.minecraft.client.model.geom;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

/**
 * Vanilla model layer ids. The SRG-named ones are those the mod names; each meaning was worked out from the
 * model the mod bakes from it. The readable ones are used by the stand-in's own vanilla renderers.
 */
public class ModelLayers {
    /** DROWNED */
    public static final ModelLayerLocation f_171136_ = main("drowned");
    /** DROWNED_INNER_ARMOR */
    public static final ModelLayerLocation f_171137_ = layer("drowned", "inner_armor");
    /** DROWNED_OUTER_ARMOR */
    public static final ModelLayerLocation f_171138_ = layer("drowned", "outer_armor");
    /** DROWNED_OUTER_LAYER */
    public static final ModelLayerLocation f_171139_ = layer("drowned", "outer");
    /** PLAYER (the humanoid mesh) */
    public static final ModelLayerLocation f_171162_ = main("player");
    /** PIG */
    public static final ModelLayerLocation f_171205_ = main("pig");
    /** ZOMBIE */
    public static final ModelLayerLocation f_171223_ = main("zombie");
    /** SLIME */
    public static final ModelLayerLocation f_171241_ = main("slime");
    /** SPIDER */
    public static final ModelLayerLocation f_171245_ = main("spider");
    /** COW */
    public static final ModelLayerLocation f_171284_ = main("cow");

    public static final ModelLayerLocation SLIME_OUTER = layer("slime", "outer");
    public static final ModelLayerLocation ZOMBIE_INNER_ARMOR = layer("zombie", "inner_armor");
    public static final ModelLayerLocation ZOMBIE_OUTER_ARMOR = layer("zombie", "outer_armor");
    public static final ModelLayerLocation SKELETON = main("skeleton");
    public static final ModelLayerLocation SKELETON_INNER_ARMOR = layer("skeleton", "inner_armor");
    public static final ModelLayerLocation SKELETON_OUTER_ARMOR = layer("skeleton", "outer_armor");
    public static final ModelLayerLocation CREEPER = main("creeper");

    private ModelLayers() {
    }

    /** createBoatModelName(Boat.Type) */
    public static ModelLayerLocation m_171289_(Boat.Type type) {
        return main("boat/" + type.name().toLowerCase(Locale.ROOT));
    }

    /** createChestBoatModelName(Boat.Type) */
    public static ModelLayerLocation m_233550_(Boat.Type type) {
        return main("chest_boat/" + type.name().toLowerCase(Locale.ROOT));
    }

    private static ModelLayerLocation main(String model) {
        return layer(model, "main");
    }

    private static ModelLayerLocation layer(String model, String layer) {
        return new ModelLayerLocation(new ResourceLocation("minecraft", model), layer);
    }
}
