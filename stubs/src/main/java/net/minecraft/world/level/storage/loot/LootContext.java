// Stand-in for net.minecraft.world.level.storage.loot.LootContext (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.storage.loot;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

/** One running loot roll: its parameters, random and the table being rolled. */
public class LootContext {
    private final LootParams params;
    private final RandomSource random;

    public LootContext(LootParams params, RandomSource random, ResourceLocation queriedLootTableId) {
        this.params = params;
        this.random = random;
    }

    /** getParamOrNull(param) */
    @Nullable
    public <T> T m_78953_(LootContextParam<T> param) { return params.paramOrNull(param); }

    public RandomSource random() { return random; }

    public float luck() { return params.luck(); }
}
