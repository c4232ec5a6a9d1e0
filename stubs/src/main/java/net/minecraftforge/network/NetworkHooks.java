// Stand-in for net.minecraftforge.network.NetworkHooks (opens menus with extra data; entity spawn packets).
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;

public class NetworkHooks {

    /**
     * What the last openScreen sent to the client (stand-in record): the server menu, the title, and the extra data
     * bytes, which a client-side test can feed to the registered MenuType's factory to build the client menu.
     */
    public record OpenedScreen(ServerPlayer player, AbstractContainerMenu menu, Component title, byte[] extraData) {
        /** A fresh buffer over the extra data, positioned at its start. */
        public FriendlyByteBuf extraDataBuffer() {
            return new FriendlyByteBuf(Unpooled.wrappedBuffer(extraData));
        }
    }

    private static OpenedScreen lastOpened;
    private static int containerCounter;

    public static void openScreen(ServerPlayer player, MenuProvider provider) {
        openScreen(player, provider, buf -> { });
    }

    /** Opens the menu; the block position is the extra data (as the mod's client menu constructors read it). */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        openScreen(player, provider, buf -> buf.m_130064_(pos));
    }

    /**
     * Writes the extra data, builds the menu through the provider, makes it the player's open menu and posts
     * PlayerContainerEvent.Open on the FORGE bus.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        ByteBuf raw = Unpooled.buffer();
        extraDataWriter.accept(new FriendlyByteBuf(raw));
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, player.m_150109_(), player);
        if (menu == null) {
            return;
        }
        lastOpened = new OpenedScreen(player, menu, provider.m_5446_(), ByteBufUtil.getBytes(raw));
        player.f_36096_ = menu;
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(player, menu));
    }

    /** The stand-in has no client connection to send a spawn packet over; the client side reads the level directly. */
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return null;
    }

    /** The last opened screen, or null (stand-in helper for tests and the client stand-in). */
    public static OpenedScreen lastOpened() {
        return lastOpened;
    }

    /** Stand-in helper: forgets the last opened screen (the loader calls it at each load). */
    public static void reset() {
        lastOpened = null;
        containerCounter = 0;
    }
}
