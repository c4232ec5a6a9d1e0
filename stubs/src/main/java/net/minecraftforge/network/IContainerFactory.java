// Stand-in for net.minecraftforge.network.IContainerFactory (builds a client menu from the server's extra data).
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

@FunctionalInterface
public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.MenuSupplier<T> {
    /** The menu for the window id, built from the bytes NetworkHooks.openScreen wrote. */
    T create(int windowId, Inventory inv, FriendlyByteBuf data);

    /** Without extra data (a menu type used as a plain supplier). */
    @Override
    default T create(int windowId, Inventory inv) {
        return create(windowId, inv, null);
    }
}
