// Stand-in for net.minecraft.world.level.storage.loot.parameters.LootContextParamSets (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

/** The kinds of loot roll the mod uses, with their required and optional parameters. */
public class LootContextParamSets {
    /** FISHING: origin and tool; maybe the hook entity */
    public static final LootContextParamSet f_81414_ = new LootContextParamSet(
            Set.of(LootContextParams.f_81460_, LootContextParams.f_81463_),
            Set.of(LootContextParams.f_81455_));
    /** BLOCK: block state, origin and tool; maybe the breaking entity and the block entity */
    public static final LootContextParamSet f_81421_ = new LootContextParamSet(
            Set.of(LootContextParams.f_81461_, LootContextParams.f_81460_, LootContextParams.f_81463_),
            Set.of(LootContextParams.f_81455_, LootContextParams.f_81462_));
}
