// Stand-in for top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler (host API, built from the mod's calls; no host code).
package top.theillusivec4.curios.api.type.inventory;

import net.minecraftforge.items.IItemHandlerModifiable;

/** The stacks of one curio slot type. */
public interface IDynamicStackHandler extends IItemHandlerModifiable {
}
