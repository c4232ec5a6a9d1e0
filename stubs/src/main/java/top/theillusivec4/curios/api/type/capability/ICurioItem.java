// Stand-in for top.theillusivec4.curios.api.type.capability.ICurioItem (host API, built from the mod's calls; no host code).
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

/** An item that reacts to being worn in a curio slot. */
public interface ICurioItem {
    /** When the stack is put into the slot (prevStack was there before). */
    default void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
    }

    /** When the stack leaves the slot (newStack replaces it). */
    default void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
    }
}
