/*
 * A packet carrying one int, slotnum, written with writeInt and read back with readInt in the same
 * order. On the receiving side, handle queues work that checks whether the sender's open menu,
 * f_36096_, is a LanternOfGhostMenu, and ignores the packet otherwise. It passes the received
 * number unchanged to setLanternSlotNum, then sends the player a translated message with that
 * number.
 */
package com.evteVo.the_keeper.network.lanterns;

import com.evteVo.the_keeper.menu.LanternOfGhostMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkEvent;

public class SetLanternSlotNumPacket {

    /**
     * Set once in the constructor; decode builds a new instance per packet rather than reusing
     * one.
     */
    private final int slotnum;

    public SetLanternSlotNumPacket(int slotnum) {
        this.slotnum = slotnum;
    }

    public static void encode(SetLanternSlotNumPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.slotnum);
    }

    public static SetLanternSlotNumPacket decode(FriendlyByteBuf buf) {
        return new SetLanternSlotNumPacket(buf.readInt());
    }

    public static void handle(SetLanternSlotNumPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();

        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;

            AbstractContainerMenu activemenu = player.f_36096_;

            // The packet only has an effect while the sender has a LanternOfGhostMenu open; any
            // other menu makes it a no-op.
            if (!(activemenu instanceof LanternOfGhostMenu lanterngui)) {
                return;
            }

            lanterngui.setLanternSlotNum(msg.slotnum);

            // The message shows msg.slotnum as received, not a value read back from the menu after
            // setLanternSlotNum.
            player.m_5661_(
                    Component.m_237110_(
                            "message.the_keeper.lantern_num_change",
                            msg.slotnum
                    ),
                    true
            );
        });

        context.setPacketHandled(true);
    }
}
