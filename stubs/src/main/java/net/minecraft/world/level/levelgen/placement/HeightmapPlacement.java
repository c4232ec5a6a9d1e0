// Stand-in for net.minecraft.world.level.levelgen.placement.HeightmapPlacement (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;


import net.minecraft.world.level.levelgen.Heightmap;

/** Moves the position to the top of its column (just above the top block of the heightmap kind). */
public class HeightmapPlacement extends PlacementModifier {
    private final Heightmap.Types heightmap;

    private HeightmapPlacement(Heightmap.Types heightmap) {
        this.heightmap = heightmap;
    }

    /** onHeightmap(type) */
    public static HeightmapPlacement m_191701_(Heightmap.Types heightmap) {
        return new HeightmapPlacement(heightmap);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = typed("heightmap");
        json.addProperty("heightmap", heightmap.name());
        return json;
    }
}
