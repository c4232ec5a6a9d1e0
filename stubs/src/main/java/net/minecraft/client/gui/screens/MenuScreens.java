// Stand-in for net.minecraft.client.gui.screens.MenuScreens (host API, built from the mod's calls; no host code).
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/** The screen factory registered per menu type; opening a menu on the client opens its screen. */
public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    private MenuScreens() {
    }

    /** Makes the screen for a menu. */
    @FunctionalInterface
    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
        /** create(T menu, Inventory, Component title) */
        U m_96214_(T menu, Inventory inventory, Component title);
    }

    /** register(MenuType, ScreenConstructor) */
    public static synchronized <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(
            MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        SCREENS.put(type, factory);
    }

    /** getScreenFactory(MenuType): the factory registered for the type */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends AbstractContainerMenu> Optional<ScreenConstructor<T, ?>> getScreenFactory(
            MenuType<T> type) {
        return Optional.ofNullable((ScreenConstructor<T, ?>) SCREENS.get(type));
    }

    /**
     * Stand-in for the client side of opening a menu: makes the screen registered for the menu type with the
     * local player's inventory and opens it on the client (null when no screen is registered).
     */
    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> Screen open(MenuType<T> type, AbstractContainerMenu menu,
                                                                Component title) {
        Minecraft minecraft = Minecraft.m_91087_();
        ScreenConstructor<T, ?> factory = getScreenFactory(type).orElse(null);
        if (factory == null) {
            return null;
        }
        Screen screen = factory.m_96214_((T) menu, minecraft.f_91074_.m_150109_(), title);
        minecraft.m_91152_(screen);
        return screen;
    }
}
