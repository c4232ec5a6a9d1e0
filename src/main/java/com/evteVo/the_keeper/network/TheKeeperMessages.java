/*
 * Creates the mod's SimpleChannel the_keeper:main with protocol string "1". Each side accepts a
 * peer only when the peer's version string equals it exactly. register gives message ids from a
 * static counter in call order, so the ids depend on the order of the registrations below. Both
 * lantern packets are built with consumerMainThread. The bag click packet is registered with an
 * explicit play-to-server direction.
 */
package com.evteVo.the_keeper.network;

import com.evteVo.the_keeper.network.lanterns.ChangeLanternSlotNumPacket;
import com.evteVo.the_keeper.network.lanterns.SetLanternSlotNumPacket;
import com.evteVo.the_keeper.network.witchesbags.WitchesBagClickPacket;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class TheKeeperMessages {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * Incremented after each registration, so the three messages get ids 0, 1 and 2 in the order
     * written.
     */
    private static int packetId = 0;

    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("the_keeper", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    public static void register() {
        INSTANCE.messageBuilder(ChangeLanternSlotNumPacket.class, packetId++)
                .encoder(ChangeLanternSlotNumPacket::encode)
                .decoder(ChangeLanternSlotNumPacket::decode)
                .consumerMainThread(ChangeLanternSlotNumPacket::handle)
                .add();

        INSTANCE.messageBuilder(SetLanternSlotNumPacket.class, packetId++)
                .encoder(SetLanternSlotNumPacket::encode)
                .decoder(SetLanternSlotNumPacket::decode)
                .consumerMainThread(SetLanternSlotNumPacket::handle)
                .add();

        // Optional.of(PLAY_TO_SERVER) limits this message to client-to-server; the two lantern
        // registrations set no direction.
        INSTANCE.registerMessage(
                packetId++,
                WitchesBagClickPacket.class,
                WitchesBagClickPacket::encode,
                WitchesBagClickPacket::decode,
                WitchesBagClickPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_SERVER)
        );
    }
}
