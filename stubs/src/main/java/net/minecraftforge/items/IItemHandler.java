// Stand-in for net.minecraftforge.items.IItemHandler (host API, built from the mod's calls; no host code).
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/** A set of item slots that can be read, inserted into and extracted from. */
public interface IItemHandler {
    int getSlots();

    /** The stack in the slot (the live stack: do not change it unless you own the handler). */
    ItemStack getStackInSlot(int slot);

    /** Inserts into the slot; returns what did not fit. With simulate nothing changes. */
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

    /** Takes up to amount from the slot; returns what was taken. With simulate nothing changes. */
    ItemStack extractItem(int slot, int amount, boolean simulate);

    /** The most items the slot may hold. */
    int getSlotLimit(int slot);

    /** Whether the stack may be put into the slot. */
    boolean isItemValid(int slot, ItemStack stack);
}
