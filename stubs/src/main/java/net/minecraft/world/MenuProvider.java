// Stand-in for net.minecraft.world.MenuProvider (host API, built from the mod's calls; no host code).
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuConstructor;

/** Something that opens a menu for a player: it makes the menu and names the screen. */
public interface MenuProvider extends MenuConstructor {
    /** getDisplayName() */
    Component m_5446_();
}
