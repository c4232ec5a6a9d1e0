// Stand-in for net.minecraft.world.inventory.MenuType (host API, built from the mod's calls; no host code).
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;

/**
 * A kind of menu; it keeps the factory that makes the client-side menu: a plain supplier (id, inventory), or Forge's
 * factory that also reads the extra data the server sent when opening the menu.
 */
public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
    @Nullable private final MenuSupplier<T> constructor;
    @Nullable private final IContainerFactory<T> factory;

    /** Forge: a menu type made from the extra data the server writes (IForgeMenuType.create). */
    public MenuType(IContainerFactory<T> factory) {
        this.constructor = null;
        this.factory = factory;
    }

    /** Forge: a menu of this type built from the opening data. */
    @Override
    public T create(int containerId, Inventory inventory, FriendlyByteBuf data) {
        return factory != null ? factory.create(containerId, inventory, data) : constructor.create(containerId, inventory);
    }

    /** Makes a menu from the container id and the player's inventory. */
    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int containerId, Inventory inventory);
    }
}
