/*
 * Carries one click on a bag slot from client to server and hands it to the open WitchesBagMenu.
 * The constructor fills four immutable fields, encode writes them, decode reads them back, and
 * handle forwards them on the server's work queue. The buffer holds no field names, so encode and
 * decode must keep the same order and the same write and read calls.
 */
package com.evteVo.the_keeper.network.witchesbags;

import com.evteVo.the_keeper.menu.witchesbag.WitchesBagMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkEvent;

/**
 * 女巫袋点击包
 * 客户端在点击女巫袋槽位时发送，参数包括窗口id、容器槽位索引、按钮与是否shift
 * 服务端解码后，如果当前打开的是女巫袋菜单则转发给菜单执行具体逻辑
 */
public class WitchesBagClickPacket {

    private final int containerId;
    private final int bagSlotIndex;
    private final int button;
    private final boolean shiftClick;

    public WitchesBagClickPacket(int containerId, int bagSlotIndex, int button, boolean shiftClick) {
        this.containerId = containerId;
        this.bagSlotIndex = bagSlotIndex;
        this.button = button;
        this.shiftClick = shiftClick;
    }

    public static void encode(WitchesBagClickPacket packet, FriendlyByteBuf buf) {
        buf.m_130130_(packet.containerId);
        buf.m_130130_(packet.bagSlotIndex);
        // The button travels as one byte and readByte sign-extends it, so only values from -128 to
        // 127 come back unchanged; for example, 200 would decode as -56.
        buf.writeByte(packet.button);
        buf.writeBoolean(packet.shiftClick);
    }

    public static WitchesBagClickPacket decode(FriendlyByteBuf buf) {
        int containerId = buf.m_130242_();
        int bagSlotIndex = buf.m_130242_();
        int button = buf.readByte();
        boolean shiftClick = buf.readBoolean();
        return new WitchesBagClickPacket(containerId, bagSlotIndex, button, shiftClick);
    }

    public static void handle(WitchesBagClickPacket packet, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // The lambda runs later on the main thread, so the sender and its menu are read at that
        // point.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;
            AbstractContainerMenu menu = player.f_36096_;
            // If the player's current menu is not a WitchesBagMenu, the packet is dropped;
            // containerId is passed on unchecked for the menu to compare.
            if (menu instanceof WitchesBagMenu witchesBagMenu) {
                witchesBagMenu.handleBagClickFromPacket(player, packet.containerId, packet.bagSlotIndex, packet.button, packet.shiftClick);
            }
        });
        // Marked handled at once, whether or not the queued work later finds a matching menu.
        context.setPacketHandled(true);
    }
}
