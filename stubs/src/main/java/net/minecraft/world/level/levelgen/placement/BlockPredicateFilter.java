// Stand-in for net.minecraft.world.level.levelgen.placement.BlockPredicateFilter (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;


import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

/** Keeps the position when the block predicate holds there. */
public class BlockPredicateFilter extends PlacementModifier {
    private final BlockPredicate predicate;

    private BlockPredicateFilter(BlockPredicate predicate) {
        this.predicate = predicate;
    }

    /** forPredicate(predicate) */
    public static BlockPredicateFilter m_191576_(BlockPredicate predicate) {
        return new BlockPredicateFilter(predicate);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = typed("block_predicate_filter");
        json.add("predicate", predicate.toJson());
        return json;
    }
}
