/*
 * Checks the mod's client-side handlers by posting Forge events straight onto
 * MinecraftForge.EVENT_BUS and then reading what the event object or the recording GuiGraphics
 * captured. The areas covered are the mental stamina HUD, fog in the mod's fluids, hiding a hand
 * while a bow is drawn, packets from the lantern key, and the lantern's cooldown bar. The player,
 * level and server come from ClientHost, and each test changes that player's attributes,
 * equipment, effects or position before posting.
 */
package com.evteVo.the_keeper.client;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;

import com.evteVo.the_keeper.TestHost;
import com.evteVo.the_keeper.client.clientother.TheKeeperKeyMappings;
import com.evteVo.the_keeper.regi.*;
import com.mojang.blaze3d.shaders.FogShape;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.StandInClient;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.CuriosStandIn;

/** HUD, fog, hands, lantern key, client value bridge. */
class ClientEventsTest extends ClientHost {
    private static void set(LocalPlayer p, Attribute attribute, double value) {
        // Writes value straight into the player's attribute instance, so the HUD and the bar read
        // it without any game logic running.
        p.m_21051_(attribute).m_22100_(value);
    }

    private static GuiGraphics hud(LocalPlayer p, double cur, double max) {
        set(p, TheKeeperAttributes.MAX_MENTAL_STAMINA.get(), max);
        set(p, TheKeeperAttributes.MENTAL_STAMINA.get(), cur);
        GuiGraphics gui = new GuiGraphics();
        // Posts the post-render event for the FOOD_LEVEL overlay with partial tick 0; the returned
        // graphics keep every blit and text the handlers drew.
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(Minecraft.m_91087_().m_91268_(), gui, 0.0F,
                VanillaGuiOverlay.FOOD_LEVEL.type()));
        return gui;
    }

    private static Set<Integer> rows(GuiGraphics gui) {
        // The distinct y values of all blits: an unshaken row gives a single value.
        return gui.blits().stream().map(GuiGraphics.Blit::y).collect(Collectors.toSet());
    }

    @Test
    void staminaHudDrawsHeartsAndCount() {
        GuiGraphics gui = hud(player, 7, 20);
        // At 7 of 20 stamina the handler draws 14 blits, with u offsets 0, 18 and 9 as listed, all
        // on row y 191 starting at x 223.
        assertEquals(List.of(0, 18, 0, 18, 0, 18, 0, 9, 0, 0, 0, 0, 0, 0),
                gui.blits().stream().map(b -> (int) b.u()).toList());
        assertEquals(223, gui.blits().get(0).x());
        assertEquals(Set.of(191), rows(gui));
        GuiGraphics.Text text = gui.texts().get(0);
        // The count text is "7/20", drawn white at x 307, y 192.
        assertEquals(List.of("7/20", 307, 192, 0xFFFFFF), List.of(text.text(), text.x(), text.y(), text.color()));
    }

    @Test
    void lowStaminaColoursAndShakesTheRow() {
        // At 5 of 20 the text turns yellow, but the row still sits on a single y of 191.
        assertEquals(0xFFFF55, hud(player, 5, 20).texts().get(0).color());
        assertEquals(Set.of(191), rows(hud(player, 5, 20)));
        Set<Integer> shaken = rows(hud(player, 4, 20));
        // At 4 of 20 the blits are spread over more than one row, all within 190 to 192.
        assertTrue(shaken.size() > 1 && Set.of(190, 191, 192).containsAll(shaken), shaken.toString());
        assertEquals(0xFF0000, hud(player, 2, 20).texts().get(0).color());
        player.m_20301_(100);
        // After m_20301_(100), the text moves up from 192 to 182.
        assertEquals(182, hud(player, 10, 20).texts().get(0).y(), "above the air bar");
    }

    @Test
    void staminaHudHiddenWhenFullOrInCreative() {
        assertTrue(hud(player, 20, 20).blits().isEmpty());
        player.setGameMode(GameType.CREATIVE);
        assertTrue(hud(player, 5, 20).blits().isEmpty());

        LocalPlayer there = new LocalPlayer(new ClientLevel(TestHost.NIGHTMARE, null), new BlockPos(0, 64, 0), "T");
        // Swaps the client's player for one in a nightmare-level client world; there the HUD is
        // drawn even at full stamina.
        Minecraft.m_91087_().f_91074_ = there;
        assertEquals("20/20", hud(there, 20, 20).texts().get(0).text());
    }

    /** Camera in the fluid: {r, g, b, near, far}. */
    private static float[] fog(RegistryObject<? extends Block> fluid) {
        BlockPos pos = new BlockPos(0, 70, 0);
        level.m_46597_(pos, fluid.get().m_49966_());
        Camera camera = Minecraft.m_91087_().f_91063_.m_109153_();
        camera.setPosition(new Vec3(0.5, 70.5, 0.5));
        ViewportEvent.ComputeFogColor color = new ViewportEvent.ComputeFogColor(camera, 0, 0.5F, 0.5F, 0.5F);
        ViewportEvent.RenderFog distance = new ViewportEvent.RenderFog(FogRenderer.FogMode.FOG_TERRAIN,
                FogType.NONE, camera, 0, 0.25F, 96F, FogShape.SPHERE);
        MinecraftForge.EVENT_BUS.post(color);
        MinecraftForge.EVENT_BUS.post(distance);
        assertTrue(distance.isCanceled());
        return new float[] {color.getRed(), color.getGreen(), color.getBlue(),
                distance.getNearPlaneDistance(), distance.getFarPlaneDistance()};
    }

    @Test
    void modFluidsSetTheFog() {
        // Without gear or effects, all three fluids give near 0 and far 2, and each has its own
        // colour.
        assertArrayEquals(new float[] {0.1F, 0.12F, 0.08F, 0, 2}, fog(TheKeeperBlocks.STAGNANT_WATER));
        assertArrayEquals(new float[] {0.01F, 0.012F, 0.008F, 0, 2}, fog(TheKeeperBlocks.SOUL_MUD));
        assertArrayEquals(new float[] {0.3F, 0.012F, 0.008F, 0, 2}, fog(TheKeeperBlocks.CRIMSON_ROT));

        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(TheKeeperItems.DIRTY_CLOTHES.get()));
        // Dirty clothes change soul mud to the stagnant water colour with fog from -4 to 30, but
        // leave crimson rot as it was.
        assertArrayEquals(new float[] {0.1F, 0.12F, 0.08F, -4, 30}, fog(TheKeeperBlocks.SOUL_MUD));
        assertArrayEquals(new float[] {0.3F, 0.012F, 0.008F, 0, 2}, fog(TheKeeperBlocks.CRIMSON_ROT));
        player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        player.m_7292_(new MobEffectInstance(TheKeeperEffects.MUDDYMAN.get(), 200));
        // The MUDDYMAN effect moves stagnant water's near plane to -4.
        assertEquals(-4F, fog(TheKeeperBlocks.STAGNANT_WATER)[3]);

        player.m_7292_(new MobEffectInstance(TheKeeperEffects.MIST_DISPELLING.get(), 200));
        player.m_6034_(0.5, 69, 0.5);
        float[] clear = fog(TheKeeperBlocks.CRIMSON_ROT);
        // MIST_DISPELLING with the player moved to y 69 gives crimson rot fog from -8 to 150.
        assertEquals(List.of(-8F, 150F), List.of(clear[3], clear[4]));
    }

    private static boolean hidden(InteractionHand hand) {
        RenderHandEvent event = new RenderHandEvent(hand, player.m_21120_(hand));
        MinecraftForge.EVENT_BUS.post(event);
        // A hand is hidden when a handler cancels its render event.
        return event.isCanceled();
    }

    @Test
    void drawingBowHidesTheOtherHand() {
        player.m_21008_(MAIN_HAND, new ItemStack(TheKeeperItems.NIGHTMARE_BOW.get()));
        assertFalse(hidden(OFF_HAND));
        player.m_6672_(MAIN_HAND);
        // Drawing the bow in the main hand hides only the off hand, and the second half checks the
        // same rule with the hands swapped.
        assertEquals(List.of(false, true), List.of(hidden(MAIN_HAND), hidden(OFF_HAND)));

        player.m_5810_();
        player.m_21008_(OFF_HAND, new ItemStack(TheKeeperItems.MEAZYMARE.get()));
        player.m_6672_(OFF_HAND);
        assertEquals(List.of(true, false), List.of(hidden(MAIN_HAND), hidden(OFF_HAND)));
    }

    @Test
    void lanternKeyIsRegisteredAndTheEndTickSendsOnePacketPerPress() {
        assertTrue(StandInClient.keyMappings().contains(TheKeeperKeyMappings.CHANGE_LANTERN_SLOTNUM));
        ItemStack lantern = new ItemStack(TheKeeperItems.LANTERN_OF_GHOST.get());
        CuriosStandIn.inventory(server).getStacksHandler("lantern").get().getStacks().setStackInSlot(0, lantern);
        for (int i = 0; i < 2; i++) {
            TheKeeperKeyMappings.CHANGE_LANTERN_SLOTNUM.press();
            TheKeeperKeyMappings.CHANGE_LANTERN_SLOTNUM.release();
        }
        // Two full presses are queued before any tick; the START phase must send nothing.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertTrue(server.getActionBarMessages().isEmpty());
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        // Each END tick handles one queued press, so two END ticks give exactly two action bar
        // messages from the server.
        assertEquals(2, server.getActionBarMessages().size());
    }

    @Test
    void lanternBarReadsCooldownThroughBridge() {
        Item lantern = TheKeeperItems.LANTERN_OF_GHOST.get();
        ItemStack stack = new ItemStack(lantern);
        set(player, TheKeeperAttributes.LANTERN_BURN_MAXCOOLTIME.get(), 100);
        set(player, TheKeeperAttributes.LANTERN_BURN_COOLTIME.get(), 50);
        // Cooldown 50 of a maximum 100 shows the bar, 7 wide.
        assertEquals(List.of(true, 7), List.of(lantern.m_142522_(stack), lantern.m_142158_(stack)));
        // With no client player the bridge has nothing to read, so the bar is hidden and 0 wide.
        Minecraft.m_91087_().f_91074_ = null;
        assertEquals(List.of(false, 0), List.of(lantern.m_142522_(stack), lantern.m_142158_(stack)));
    }
}
