// Stand-in for net.minecraftforge.fluids.capability.IFluidHandlerItem (host API, built from the mod's calls; no host code).
package net.minecraftforge.fluids.capability;

import net.minecraft.world.item.ItemStack;

/** A fluid handler living in an item; filling or draining may swap the container item. */
public interface IFluidHandlerItem extends IFluidHandler {
    /** getContainer(): the item after the fills and drains so far */
    ItemStack getContainer();
}
