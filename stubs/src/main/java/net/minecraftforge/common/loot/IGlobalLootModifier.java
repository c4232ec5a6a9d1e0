// Stand-in for net.minecraftforge.common.loot.IGlobalLootModifier (host API, built from the mod's calls; no host code).
package net.minecraftforge.common.loot;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

/** A modifier run on the drops of every loot-table roll (listed in forge:loot_modifiers/global_loot_modifiers). */
public interface IGlobalLootModifier {
    /** Changes the generated drops for this roll; returns the drops to use. */
    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    /** The codec this modifier was decoded with (registered under the modifier's type id). */
    Codec<? extends IGlobalLootModifier> codec();
}
