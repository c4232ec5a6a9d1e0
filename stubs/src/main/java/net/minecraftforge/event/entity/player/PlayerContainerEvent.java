// Stand-in for net.minecraftforge.event.entity.player.PlayerContainerEvent (host API, built from the mod's calls; no host code).
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** Events about a player's container menu. */
public class PlayerContainerEvent extends PlayerEvent {
    public PlayerContainerEvent(Player player, AbstractContainerMenu container) {
        super(player);
    }

    /** Posted after a menu was opened. Not cancelable (setCanceled throws, as in Forge). */
    public static class Open extends PlayerContainerEvent {
        public Open(Player player, AbstractContainerMenu container) {
            super(player, container);
        }
    }
}
