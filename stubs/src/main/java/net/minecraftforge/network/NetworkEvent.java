// Stand-in for net.minecraftforge.network.NetworkEvent (the context a packet handler receives).
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    /** Where a received packet came from; the stand-in runs both sides in one process. */
    public static class Context {
        private final ServerPlayer sender;

        public Context(NetworkDirection direction, ServerPlayer sender) {
            this.sender = sender;
        }

        /** The player who sent a client-to-server packet; null for a packet sent to a client. */
        public ServerPlayer getSender() {
            return sender;
        }

        /** Runs the work now (the stand-in has one thread) and returns a finished future. */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        public void setPacketHandled(boolean handled) {
        }
    }
}
