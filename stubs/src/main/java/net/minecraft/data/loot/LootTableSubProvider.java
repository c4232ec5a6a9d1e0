// Stand-in for net.minecraft.data.loot.LootTableSubProvider (one source of generated loot tables).
package net.minecraft.data.loot;

public interface LootTableSubProvider {
}
