// Stand-in for net.minecraftforge.common.capabilities.ForgeCapabilities (host API, built from the mod's calls; no host code).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.IItemHandler;

/** The capabilities Forge itself defines. */
public class ForgeCapabilities {
    public static final Capability<IItemHandler> ITEM_HANDLER = new Capability<>(IItemHandler.class.getName());
    public static final Capability<IFluidHandler> FLUID_HANDLER = new Capability<>(IFluidHandler.class.getName());

    private ForgeCapabilities() {
    }
}
