// Stand-in for net.minecraftforge.common.extensions.IForgeMenuType (host API, built from the mod's calls; no host code).
package net.minecraftforge.common.extensions;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.IContainerFactory;

/** Forge's extension of MenuType: menus whose client side is built from extra data sent by the server. */
public interface IForgeMenuType<T extends AbstractContainerMenu> {

    /** A menu type whose client menus are made by the factory from the opening buffer. */
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
        return new MenuType<>(factory);
    }

    /** Builds the client-side menu from the extra data the server wrote when opening it. */
    T create(int windowId, Inventory playerInv, FriendlyByteBuf extraData);
}
