// Stand-in for top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler (host API, built from the mod's calls; no host code).
package top.theillusivec4.curios.api.type.inventory;

/** One slot type of an entity's curios: its id and stacks. */
public interface ICurioStacksHandler {
    IDynamicStackHandler getStacks();

    int getSlots();

    String getIdentifier();
}
