// Stand-in for net.minecraft.world.Container (host API, built from the mod's calls; no host code).
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** A fixed number of item slots (chests, inventories, crafting grids). */
public interface Container {
    /** getContainerSize() */
    int m_6643_();

    /** isEmpty() */
    boolean m_7983_();

    /** getItem(slot) */
    ItemStack m_8020_(int slot);

    /** removeItem(slot, amount): splits up to amount off the slot */
    ItemStack m_7407_(int slot, int amount);

    /** removeItemNoUpdate(slot): takes the whole slot */
    ItemStack m_8016_(int slot);

    /** setItem(slot, stack) */
    void m_6836_(int slot, ItemStack stack);

    /** setChanged() */
    void m_6596_();

    /** stillValid(player) */
    boolean m_6542_(Player player);

    /** clearContent() */
    void m_6211_();

    /** getMaxStackSize(): per slot */
    default int getMaxStackSize() {
        return 64;
    }
}
