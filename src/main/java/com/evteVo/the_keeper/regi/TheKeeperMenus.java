/*
 * Registers six menu types. Their factories rebuild each menu from the window id, the player's
 * inventory and a buffer of extra data. Factories that read the buffer depend on the opening side
 * writing matching values in the same order: an int slot index for the lantern menu, and the value
 * used to look up the block entity for the stand menu.
 */
package com.evteVo.the_keeper.regi;

import com.evteVo.the_keeper.block.blockentity.PossessingStandBlockEntity;
import com.evteVo.the_keeper.menu.FlameOfWillMenu;
import com.evteVo.the_keeper.menu.FluidSupplyCoreMenu;
import com.evteVo.the_keeper.menu.LanternOfGhostMenu;
import com.evteVo.the_keeper.menu.PossessingFlameFurnaceMenu;
import com.evteVo.the_keeper.menu.PossessingStandMenu;
import com.evteVo.the_keeper.menu.witchesbag.WitchesBagMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheKeeperMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "the_keeper");


    public static final RegistryObject<MenuType<LanternOfGhostMenu>> LANTERN_OF_GHOST_MENU = MENUS.register("lantern_of_ghost_menu",
            () -> IForgeMenuType.create((windowId, inv, data) -> {
                // The int read first is used twice, once to fetch the lantern stack and once as
                // the blocked slot passed to the menu. For example, if 3 was written, the stack in
                // inventory slot 3 becomes the lantern and slot 3 is the blocked one.
                int blockedSlot = data.readInt();
                ItemStack lantern = inv.m_8020_(blockedSlot);
                return new LanternOfGhostMenu(windowId, inv, lantern, blockedSlot);
            }));


    /**
     * The bag menu ignores the extra data buffer, so nothing needs to be written for it when it
     * opens.
     */
    public static final RegistryObject<MenuType<WitchesBagMenu>> WITCHES_BAG_MENU = MENUS.register("witches_bag_menu",
            () -> IForgeMenuType.create((windowId, inv, data) -> new WitchesBagMenu(windowId, inv)));


    /**
     * Constructor references fit only because these menu classes take (windowId, inventory,
     * buffer) directly, so the buffer goes to them unread.
     */
    public static final RegistryObject<MenuType<PossessingFlameFurnaceMenu>> POSSESSING_FLAME_FURNACE_MENU = MENUS.register("possessing_flame_furnace_menu",
            () -> IForgeMenuType.create(PossessingFlameFurnaceMenu::new));

    public static final RegistryObject<MenuType<FluidSupplyCoreMenu>> FLUID_SUPPLY_CORE_MENU = MENUS.register("fluid_supply_core",
            () -> IForgeMenuType.create(FluidSupplyCoreMenu::new));

    /**
     * The block entity is fetched from the level reached through the inventory's f_35978_, at the
     * value read with m_130135_, then cast to PossessingStandBlockEntity. If the lookup returns
     * null, null reaches the menu; if it returns a different block entity type, the cast throws.
     */
    public static final RegistryObject<MenuType<PossessingStandMenu>> POSSESSING_STAND_MENU = MENUS.register("possessing_stand",
            () -> IForgeMenuType.create((windowId, inv, data) -> new PossessingStandMenu(windowId, inv, ((PossessingStandBlockEntity) inv.f_35978_.m_9236_().m_7702_(data.m_130135_())))));

    public static final RegistryObject<MenuType<FlameOfWillMenu>> FLAME_OF_WILL_MENU = MENUS.register("flame_of_will_menu",
            () -> IForgeMenuType.create(FlameOfWillMenu::new));
}
