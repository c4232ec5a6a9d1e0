// Stand-in for net.minecraft.world.level.storage.loot.predicates.LootItemCondition (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends java.util.function.Predicate<LootContext> {
}
