// Stand-in for net.minecraft.world.inventory.MenuConstructor (host API, built from the mod's calls; no host code).
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

/** Makes a menu for a player. */
@FunctionalInterface
public interface MenuConstructor {
    /** createMenu(containerId, inventory, player) */
    @Nullable
    AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player);
}
