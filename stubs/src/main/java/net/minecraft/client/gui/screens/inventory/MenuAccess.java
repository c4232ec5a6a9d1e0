// Stand-in for net.minecraft.client.gui.screens.inventory.MenuAccess (host API, built from the mod's calls; no host code).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

/** A screen showing a container menu. */
public interface MenuAccess<T extends AbstractContainerMenu> {
}
