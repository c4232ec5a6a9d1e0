/*
 * Drives the witches bag and lantern menus on a server level that also has a client world and
 * local player set up, so a menu opened on the server can be reopened as a client screen. Helpers
 * open the bag by using its item, put stacks into the player's inventory, and send clicks either
 * straight into a menu or through the mod's network channel as packets. Assertions read the bag's
 * real per-slot counts, which can go past one stack, along with the carried stack, the lantern's
 * own inventory and slot number, and the player's action bar messages. Each test gets a fresh
 * level and player from the setup method.
 */
package com.evteVo.the_keeper.machine;

import static com.evteVo.the_keeper.regi.TheKeeperItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.TestHost;
import com.evteVo.the_keeper.item.tools.lanterns_and_ashes.LanternOfGhostItem;
import com.evteVo.the_keeper.menu.LanternOfGhostMenu;
import com.evteVo.the_keeper.menu.witchesbag.*;
import com.evteVo.the_keeper.network.TheKeeperMessages;
import com.evteVo.the_keeper.network.lanterns.*;
import com.evteVo.the_keeper.network.witchesbags.WitchesBagClickPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.StandInClient;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.CuriosStandIn;

/** The witches bag and lantern menus, driven by clicks and by the mod's packets from the client. */
class MenusAndPacketsTest {
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void start() {
        level = TestHost.server().m_129783_();
        player = TestHost.player(level, 0, 64, 0);
        // The client level is built from the server level's registry access, and the client
        // singleton's level and player are set so that opening a screen on the client side has a
        // world and a player to attach the menu to.
        ClientLevel clientLevel = new ClientLevel(Level.f_46428_, level.m_7654_());
        Minecraft.m_91087_().f_91073_ = clientLevel;
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(clientLevel, new BlockPos(0, 64, 0), "Tester");
    }

    WitchesBagMenu openBag() {
        // Using the bag item in the main hand opens its menu on the server, and the menu is then
        // read back as the player's open container.
        new ItemStack(WITCHES_BAG.get()).m_41682_(level, player, InteractionHand.MAIN_HAND);
        return (WitchesBagMenu) player.f_36096_;
    }

    void bagClick(WitchesBagMenu menu, int slot, int button, boolean shift) {
        // The menu's container id goes with the packet, and packetsForAMenuThatIsNotOpenDoNothing
        // shows that the click is dropped once this menu is no longer the player's open one.
        send(new WitchesBagClickPacket(menu.f_38840_, slot, button, shift));
    }

    net.minecraft.world.entity.player.Inventory inv() {
        return player.m_150109_();
    }

    static int count(WitchesBagMenu menu, int slot) {
        // This is the bag's real count, not an ItemStack count, because one bag slot holds 128
        // emeralds in these tests.
        return menu.getBagContainer().getRealCount(slot);
    }

    static final Item EMERALD = Items.f_42616_;

    ItemStack give(int slot, Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        // The same instance is placed in the slot and returned, so a caller can check identity
        // later, as the lantern test does with assertSame.
        inv().m_6836_(slot, stack);
        return stack;
    }

    void shift(net.minecraft.world.inventory.AbstractContainerMenu menu, int slot) {
        menu.m_150399_(slot, 0, ClickType.QUICK_MOVE, player);
    }

    static void send(Object message) {
        TheKeeperMessages.INSTANCE.sendToServer(message);
    }

    MutableComponent lastMessage() {
        // Throws if no action bar message has been sent yet, because the index would then be -1.
        return (MutableComponent) player.getActionBarMessages().get(player.getActionBarMessages().size() - 1);
    }

    @Test
    void bagStoresShiftClickedStacksAndSendsRealCountsToTheClientAndKeepsThemSaved() {
        WitchesBagMenu server = openBag();
        StandInClient.openScreen(NetworkHooks.lastOpened());
        WitchesBagMenu client = (WitchesBagMenu) Minecraft.m_91087_().f_91074_.f_36096_;
        give(9, EMERALD, 64);
        give(10, EMERALD, 64);
        // Menu slots 104 and 105 reach inventory slots 9 and 10, and the check below that slot 9
        // is empty shows the stack really moved.
        shift(server, 104);
        shift(server, 105);
        // Both stacks merge into bag slot 0, giving 64 + 64 = 128, which is above one stack's
        // maximum.
        assertEquals(128, count(server, 0));
        assertTrue(inv().m_8020_(9).m_41619_());

        // The client menu gets the real count through the sync, because a slot stack could not
        // show 128.
        StandInClient.syncMenu(server, client);
        assertEquals(128, client.getSyncedRealCount(0));

        // Saving writes the bag data under the mod's key, and loading it back by the player's UUID
        // must return both the count and the template item.
        level.m_8895_().save();
        WitchesBagStorage loaded = WitchesBagSaveData.load(level.m_8895_().savedTag("the_keeper_witches_bag"))
                .getStorage(player.m_20148_());
        assertEquals(128, loaded.getCount(0));
        assertTrue(loaded.getTemplate(0).m_150930_(EMERALD));
    }

    @Test
    void bagClickPacketsPickUpHalvesPlaceMergeSwapAndQuickMove() {
        WitchesBagMenu menu = openBag();
        give(9, EMERALD, 64);
        give(10, EMERALD, 36);
        // Bag slot 0 now holds 64 + 36 = 100.
        shift(menu, 104);
        shift(menu, 105);
        // A right click takes 32 and leaves 68, so half is taken from one 64-item stack and not
        // from the real count of 100, which would give 50.
        bagClick(menu, 0, 1, false);
        assertEquals(32, menu.m_142621_().m_41613_(), "half");
        assertEquals(68, count(menu, 0));
        bagClick(menu, 1, 0, false);
        assertEquals(32, count(menu, 1));
        assertTrue(menu.m_142621_().m_41619_());
        // A left click lifts a full 64 from slot 0, leaving 68 - 64 = 4.
        bagClick(menu, 0, 0, false);
        assertEquals(64, menu.m_142621_().m_41613_());
        // A right click drops one of the 64 carried into slot 1 (32 + 1 = 33), and the next left
        // click drops the other 63, giving 96.
        bagClick(menu, 1, 1, false);
        assertEquals(33, count(menu, 1), "one");
        bagClick(menu, 1, 0, false);
        assertEquals(96, count(menu, 1));
        menu.m_142503_(new ItemStack(Items.f_42517_));
        // Clicking slot 0 while holding a different item swaps them: the 4 emeralds go to the
        // cursor and the slot's template becomes the carried item.
        bagClick(menu, 0, 0, false);
        assertTrue(menu.m_142621_().m_150930_(EMERALD));
        assertEquals(4, menu.m_142621_().m_41613_());
        assertTrue(menu.getBagContainer().getSlotData(0).getTemplate().m_150930_(Items.f_42517_));
        menu.m_142503_(ItemStack.f_41583_);
        // A shift click on slot 1 moves one full stack of 64 into inventory slot 8 and leaves 96 -
        // 64 = 32.
        bagClick(menu, 1, 0, true);
        assertEquals(32, count(menu, 1));
        assertEquals(64, inv().m_8020_(8).m_41613_());
    }

    @Test
    void packetsForAMenuThatIsNotOpenDoNothing() {
        WitchesBagMenu menu = openBag();
        give(9, EMERALD, 10);
        shift(menu, 104);
        // With the bag open instead of the lantern menu, the lantern slot packet changes nothing
        // and posts no message.
        send(new SetLanternSlotNumPacket(2));
        assertTrue(player.getActionBarMessages().isEmpty());
        // Putting the player's own inventory menu back as the open menu makes the bag menu's id
        // stale for the click below.
        player.f_36096_ = player.f_36095_;
        bagClick(menu, 0, 0, false);
        assertEquals(10, count(menu, 0));
        assertTrue(menu.m_142621_().m_41619_());
    }

    @Test
    void lanternMenuKeepsAshesInTheLanternLocksItsSlotAndTakesTheSlotGroup() {
        ItemStack lantern = give(0, LANTERN_OF_GHOST.get(), 1);
        // The lantern is in hotbar slot 0 and that slot is selected, so using the main hand opens
        // the lantern's menu.
        inv().f_35977_ = 0;
        lantern.m_41682_(level, player, InteractionHand.MAIN_HAND);
        LanternOfGhostMenu menu = (LanternOfGhostMenu) player.f_36096_;
        StandInClient.openScreen(NetworkHooks.lastOpened());
        assertInstanceOf(LanternOfGhostMenu.class, Minecraft.m_91087_().f_91074_.f_36096_);

        menu.m_142503_(new ItemStack(ASHES_OF_DEAD.get()));
        // Dropping the carried ashes on menu slot 5 writes them into the lantern item's own
        // inventory at slot 5.
        menu.m_150399_(5, 0, ClickType.PICKUP, player);
        assertTrue(LanternOfGhostItem.getInventory(lantern).getStackInSlot(5).m_150930_(ASHES_OF_DEAD.get()));
        // A pickup and a shift click on menu slot 39, then a number-key swap on slot 12, all leave
        // things as they were: the same lantern instance is still in inventory slot 0, slot 9 is
        // still empty and nothing is carried.
        menu.m_150399_(39, 0, ClickType.PICKUP, player);
        shift(menu, 39);
        menu.m_150399_(12, 0, ClickType.SWAP, player); // number key 1 on an inventory slot
        menu.m_38946_();
        assertSame(lantern, inv().m_8020_(0));
        assertTrue(inv().m_8020_(9).m_41619_());
        assertTrue(menu.m_142621_().m_41619_());

        // Slot number 2 is stored on the lantern and reported with the action bar key.
        send(new SetLanternSlotNumPacket(2));
        assertEquals(2, LanternOfGhostItem.getSlotNum(lantern));
        assertEquals("message.the_keeper.lantern_num_change", lastMessage().getString());
        // Asking for 7 leaves the lantern at 3, so a number above the range is not stored as sent.
        send(new SetLanternSlotNumPacket(7));
        assertEquals(3, LanternOfGhostItem.getSlotNum(lantern));
    }

    @Test
    void changeLanternPacketCyclesTheEquippedLanternOrDoesNothingWithoutOne() {
        // With no lantern in the curio slot, the packet posts no message.
        send(new ChangeLanternSlotNumPacket());
        assertTrue(player.getActionBarMessages().isEmpty());

        ItemStack lantern = new ItemStack(LANTERN_OF_GHOST.get());
        LanternOfGhostItem.saveSlotNum(lantern, 3);
        // A lantern set to 3 goes into the first slot of the player's lantern curio handler.
        CuriosStandIn.inventory(player).getStacksHandler("lantern").orElseThrow().getStacks().setStackInSlot(0, lantern);
        // Cycling from 3 wraps round to 1, and that new number is the message's first argument.
        send(new ChangeLanternSlotNumPacket());
        assertEquals(1, LanternOfGhostItem.getSlotNum(lantern));
        assertEquals("message.the_keeper.lantern_num_change", lastMessage().getString());
        assertEquals(1, lastMessage().getArgs()[0]);
    }
}
