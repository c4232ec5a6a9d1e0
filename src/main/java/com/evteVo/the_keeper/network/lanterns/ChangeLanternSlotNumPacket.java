/*
 * A packet with no fields: encode writes nothing and decode builds a fresh instance, so its
 * arrival alone is the request. On the receiving side, handle queues work that looks up the
 * sender's Curios inventory and finds the first curio matching LANTERN_OF_GHOST. It calls
 * LanternOfGhostItem.cycleSlotNum on that stack, reads the new value back with getSlotNum, and
 * sends the player a translated message holding that number, with true as the second argument. If
 * there is no sender, no Curios inventory or no such lantern, nothing changes.
 */
package com.evteVo.the_keeper.network.lanterns;

import com.evteVo.the_keeper.item.tools.lanterns_and_ashes.LanternOfGhostItem;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

import top.theillusivec4.curios.api.CuriosApi;

public class ChangeLanternSlotNumPacket {

    public static void encode(ChangeLanternSlotNumPacket msg, FriendlyByteBuf buf) {
    }

    public static ChangeLanternSlotNumPacket decode(FriendlyByteBuf buf) {
        return new ChangeLanternSlotNumPacket();
    }

    public static void handle(ChangeLanternSlotNumPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();

        // The lambda runs later, so setPacketHandled below is called once the work is queued, not
        // once it has finished.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;

            AtomicBoolean changed = new AtomicBoolean(false);

            CuriosApi.getCuriosInventory(player).ifPresent(curiosInventory -> {
                // findFirstCurio means only one lantern is cycled, even if several are equipped.
                curiosInventory.findFirstCurio(stack -> stack.m_150930_(TheKeeperItems.LANTERN_OF_GHOST.get()))
                        .ifPresent(slotResult -> {
                            ItemStack lanternStack = slotResult.stack();

                            LanternOfGhostItem.cycleSlotNum(lanternStack);

                            // Read after cycling, so the message shows the new value.
                            int slotnum = LanternOfGhostItem.getSlotNum(lanternStack);

                            player.m_5661_(
                                    Component.m_237110_(
                                            "message.the_keeper.lantern_num_change",
                                            slotnum
                                    ),
                                    true
                            );

                            changed.set(true);
                        });
            });
        });

        context.setPacketHandled(true);
    }
}
