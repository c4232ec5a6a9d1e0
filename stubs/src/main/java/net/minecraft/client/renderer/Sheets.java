// Stand-in for net.minecraft.client.renderer.Sheets (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.world.level.block.state.properties.WoodType;

/** Texture sheets; keeps the wood types whose sign materials were added. */
public class Sheets {
    private static final Set<WoodType> WOOD_TYPES = new LinkedHashSet<>();

    private Sheets() {
    }

    /** addWoodType(WoodType): adds the sign and hanging-sign materials of a wood type */
    public static synchronized void addWoodType(WoodType woodType) {
        WOOD_TYPES.add(woodType);
    }

    /** Stand-in read access: the wood types added so far. */
    public static synchronized Set<WoodType> woodTypes() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(WOOD_TYPES));
    }
}
