// Stand-in for net.minecraft.world.level.levelgen.placement.InSquarePlacement (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;



/** Moves the position by 0..15 on x and on z (spreads it over the chunk). */
public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    /** spread() */
    public static InSquarePlacement m_191715_() {
        return INSTANCE;
    }

    @Override
    public JsonObject toJson() { return typed("in_square"); }
}
