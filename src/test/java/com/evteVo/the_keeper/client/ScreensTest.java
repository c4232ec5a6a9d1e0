/*
 * Opens each mod screen the way the game does: an item or block is used on the server player, and
 * the last menu recorded by NetworkHooks is turned into a client screen. Tests then draw into a
 * recording GuiGraphics and check blit rectangles, texts and tooltips at fixed panel coordinates.
 * They also click and check what changed on the server or which JEI recipe types were shown.
 * useItem and useBlock reuse the server player, level and POS from ClientHost's setup.
 */
package com.evteVo.the_keeper.client;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Consumer;

import com.evteVo.the_keeper.block.blockentity.*;
import com.evteVo.the_keeper.client.screen.*;
import com.evteVo.the_keeper.jei.*;
import com.evteVo.the_keeper.menu.witchesbag.*;
import com.evteVo.the_keeper.regi.*;
import mezz.jei.standin.JeiStandIn;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.StandInClient;
import net.minecraftforge.network.NetworkHooks;
import org.junit.jupiter.api.Test;

/** Screens open from the server's open, draw the synced menu data, send their clicks. */
class ScreensTest extends ClientHost {
    /**
     * useBlock places its block here in the server level and uses it from the UP face at its
     * centre.
     */
    private static final BlockPos POS = new BlockPos(1, 64, 0);
    /** Panel corner of a 176 x 166 screen in the 427 x 240 window. */
    private static final int X = 125, Y = 37;

    /**
     * Puts the stack in the server player's main hand, uses it through f_8941_, and opens the menu
     * that NetworkHooks recorded last.
     */
    private static Screen useItem(ItemStack stack) {
        server.m_21008_(MAIN_HAND, stack);
        server.f_8941_.m_6261_(server, level, stack, MAIN_HAND);
        return StandInClient.openScreen(NetworkHooks.lastOpened());
    }

    @SuppressWarnings("unchecked")
    private static <T> Screen useBlock(Block block, Consumer<T> setUp) {
        // setUp fills the block entity before the block is used, so the menu and screen start from
        // that data. setUp's type must match the block entity at POS, or the unchecked cast fails
        // when accept runs.
        level.m_46597_(POS, block.m_49966_());
        setUp.accept((T) level.m_7702_(POS));
        level.m_8055_(POS).m_60664_(level, server, MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(POS), Direction.UP, POS, false));
        return StandInClient.openScreen(NetworkHooks.lastOpened());
    }

    private static GuiGraphics render(Screen screen, int mouseX, int mouseY) {
        // Draws the screen once with the mouse at the given point and a partial tick of 0, and
        // returns the recorder for its blits, texts and tooltips.
        GuiGraphics gui = new GuiGraphics();
        screen.m_88315_(gui, mouseX, mouseY, 0.0F);
        return gui;
    }

    /**
     * Compares all six values in one list so a failure shows them together; u and v are cast to
     * int first.
     */
    private static void assertBlit(GuiGraphics.Blit b, int x, int y, int u, int v, int w, int h) {
        assertEquals(List.of(x, y, u, v, w, h), List.of(b.x(), b.y(), (int) b.u(), (int) b.v(), b.width(), b.height()));
    }

    @Test
    void lanternButtonsSendTheChosenSlotNumber() {
        ItemStack lantern = new ItemStack(TheKeeperItems.LANTERN_OF_GHOST.get());
        Screen screen = useItem(lantern);
        // The y of this click, 31 + 70, is not offset by Y. Slot number 3 must land in the held
        // stack's tag and reach the player as an action-bar message.
        screen.m_6375_(X + 15, 31 + 70, 0);
        assertEquals(3, lantern.m_41783_().m_128451_("slotnum"));
        assertEquals(List.of(Component.m_237110_("message.the_keeper.lantern_num_change", 3)),
                server.getActionBarMessages());
    }

    @Test
    void witchesBagShowsCountsAndSendsClicks() {
        // Bag contents live in the level's save data under the server player's m_20148_, so they
        // are filled in before the bag opens.
        WitchesBagStorage storage = WitchesBagSaveData.get(level).getStorage(server.m_20148_());
        storage.setSlot(0, new ItemStack(TheKeeperItems.FLAME_OF_WILL_ITEM.get()), 100);
        storage.setSlot(1, new ItemStack(TheKeeperItems.FLAME_OF_WILL_ITEM.get()), 1);
        Screen screen = useItem(new ItemStack(TheKeeperItems.WITCHES_BAG.get()));
        int x = 101, y = 14; // first bag slot of the 248 x 256 panel
        // Only all-digit texts are kept, and only "100" may appear: the slot holding 1 shows no
        // count.
        assertEquals(List.of("100"), render(screen, x, y).texts().stream().map(GuiGraphics.Text::text)
                .filter(t -> t.matches("\\d+")).toList());

        // One click moves 64 of the 100 to the server menu's carried stack and leaves 36. The
        // local player's carried stack stays empty, so the vanilla slot click never ran.
        screen.m_6375_(x, y, 0);
        assertEquals(64, server.f_36096_.m_142621_().m_41613_());
        assertEquals(36, storage.getCount(0));
        assertTrue(player.f_36096_.m_142621_().m_41619_(), "no vanilla click");
        // A second press before m_6348_ changes nothing; after the release, the next click returns
        // the 64 and the count is back to 100.
        screen.m_6375_(x, y, 0);
        assertEquals(36, storage.getCount(0), "pressed again before release");
        screen.m_6348_(x, y, 0);
        screen.m_6375_(x, y, 0);
        assertEquals(100, storage.getCount(0));
    }

    @Test
    void furnaceDrawsFlameAndArrowAndOpensJei() {
        Screen screen = useBlock(TheKeeperBlocks.POSSESSING_FLAME_FURNACE_BLOCK.get(),
                (PossessingFlameFurnaceBlockEntity be) -> {
                    // The furnace loads these four values through m_142466_: progress is half done
                    // and a quarter of the lit time is left.
                    CompoundTag tag = new CompoundTag();
                    tag.m_128405_("possessing_flame_furnace.progress", 100);
                    tag.m_128405_("possessing_flame_furnace.max_progress", 200);
                    tag.m_128405_("possessing_flame_furnace.lit_time", 50);
                    tag.m_128405_("possessing_flame_furnace.lit_duration", 200);
                    be.m_142466_(tag);
                });
        List<GuiGraphics.Blit> blits = render(screen, 0, 0).blits();
        // Given that data, the flame blit is 4 tall starting at v 9, and the arrow is 13 wide.
        assertBlit(blits.get(1), X + 56, Y + 45, 176, 9, 14, 4);
        assertBlit(blits.get(2), X + 79, Y + 34, 176, 14, 13, 16);

        // JEI is started with the mod's classes before the click; the click on the arrow must be
        // consumed and show exactly one list holding this category's type.
        JeiStandIn jei = StandInClient.runJei(mod.classes());
        assertTrue(screen.m_6375_(X + 80, Y + 35, 0));
        assertEquals(List.of(List.of(PossessingSmeltingCategory.RECIPE_TYPE)), jei.shownTypes());
    }

    @Test
    void standDrawsArrowAndFuelAndOpensJei() {
        Screen screen = useBlock(TheKeeperBlocks.POSSESSING_STAND_BLOCK.get(), (PossessingStandBlockEntity be) -> {
            // The stand's fields are set directly rather than through a tag.
            be.progress = 100;
            be.fuel = 9;
        });
        List<GuiGraphics.Blit> blits = render(screen, 0, 0).blits();
        // The second blit is 9 wide, matching fuel 9.
        assertBlit(blits.get(1), X + 99, Y + 49, 176, 0, 8, 14);
        assertBlit(blits.get(2), X + 60, Y + 44, 176, 29, 9, 5);

        JeiStandIn jei = StandInClient.runJei(mod.classes());
        assertTrue(screen.m_6375_(X + 100, Y + 70, 0));
        assertEquals(List.of(List.of(SoulPossessingCategory.RECIPE_TYPE)), jei.shownTypes());
    }

    @Test
    void fluidSupplyCoreShowsItsBucketSlot() {
        Screen screen = useBlock(TheKeeperBlocks.FLUID_SUPPLY_CORE_BLOCK.get(), (FluidSupplyCoreBlockEntity be) ->
                be.getItemHandler().insertItem(0, new ItemStack(TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get()), false));
        assertInstanceOf(FluidSupplyCoreScreen.class, screen);
        // Hovering over the bucket slot must bring up an item tooltip for the inserted bucket.
        GuiGraphics gui = render(screen, X + 81, Y + 36);
        assertEquals(TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get(), gui.tooltips().get(0).stack().m_41720_());
    }

    @Test
    void flameOfWillShowsAshesAndOpensJei() {
        Screen screen = useBlock(TheKeeperBlocks.FLAME_OF_WILL_BLOCK.get(),
                (FlameOfWillBlockEntity be) -> be.setAshesCount(18));
        // With 18 ashes, the tooltip carries 18 and 36 as its arguments.
        GuiGraphics gui = render(screen, X + 70, Y + 40);
        assertBlit(gui.blits().get(1), X + 65, Y + 34, 176, 0, 19, 16);
        assertEquals(Component.m_237110_("tooltip.the_keeper.flame_of_will.ashes", 18, 36),
                gui.tooltips().get(0).text());

        JeiStandIn jei = StandInClient.runJei(mod.classes());
        // A right click (button 1) shows no category; only button 0 opens the ashes copy category.
        screen.m_6375_(X + 113, Y + 57, 1);
        assertEquals(List.of(), jei.shownTypes(), "left click only");
        assertTrue(screen.m_6375_(X + 113, Y + 57, 0));
        assertEquals(List.of(List.of(AshesCopyCategory.RECIPE_TYPE)), jei.shownTypes());
    }
}
