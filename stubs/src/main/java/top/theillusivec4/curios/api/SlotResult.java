// Stand-in for top.theillusivec4.curios.api.SlotResult (host API, built from the mod's calls; no host code).
package top.theillusivec4.curios.api;

import net.minecraft.world.item.ItemStack;

/** A curio found in a slot: where it is and the stack. */
public record SlotResult(SlotContext slotContext, ItemStack stack) {
}
