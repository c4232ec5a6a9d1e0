// Stand-in for net.minecraft.world.level.levelgen.placement.BiomeFilter (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.placement;


import com.google.gson.JsonObject;


/**
 * Keeps the position only if the biome there lists the feature. The stand-in's biomes list no features, so every
 * position is kept (a feature is only placed where a caller places it).
 */
public class BiomeFilter extends PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    /** biome() */
    public static BiomeFilter m_191561_() {
        return INSTANCE;
    }

    @Override
    public JsonObject toJson() { return typed("biome"); }
}
