// Stand-in for net.minecraftforge.network.simple.SimpleChannel (messages by index, encoded to bytes and handled).
package net.minecraftforge.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.StandInConnection;

/**
 * Both sides live in one process: sending a message writes its index byte and its encoded fields into a buffer,
 * then the receiving side reads the index, decodes a new message from the bytes and runs its handler.
 */
public class SimpleChannel {
    /** One registered message type. */
    public record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                             Function<FriendlyByteBuf, M> decoder,
                             BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
                             Optional<NetworkDirection> direction) {
    }

    private final ResourceLocation name;
    private final Map<Integer, Message<?>> byIndex = new LinkedHashMap<>();
    private final Map<Class<?>, Message<?>> byType = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name, String version) {
        this.name = name;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index) {
        return new MessageBuilder<>(this, type, index, Optional.empty());
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
                                    Optional<NetworkDirection> direction) {
        add(new Message<>(index, type, encoder, decoder, handler, direction));
    }

    private synchronized void add(Message<?> message) {
        if (byIndex.containsKey(message.index())) {
            throw new IllegalArgumentException("Index " + message.index() + " already used on channel " + name);
        }
        byIndex.put(message.index(), message);
        byType.put(message.type(), message);
    }

    /** Sends the message from the local client; the server handles it with StandInConnection.clientPlayer as sender. */
    public <M> void sendToServer(M message) {
        deliver(message, NetworkDirection.PLAY_TO_SERVER, StandInConnection.clientPlayer);
    }

    private void deliver(Object message, NetworkDirection direction, ServerPlayer sender) {
        ByteBuf bytes = encode(message);
        receive(bytes, direction, sender);
    }

    @SuppressWarnings("unchecked")
    private synchronized <M> ByteBuf encode(M message) {
        Message<M> entry = (Message<M>) byType.get(message.getClass());
        if (entry == null) {
            throw new IllegalArgumentException("Message type not registered on " + name + ": " + message.getClass().getName());
        }
        ByteBuf bytes = Unpooled.buffer();
        bytes.writeInt(entry.index()); // an int, not a byte: a mod loaded again in one JVM keeps counting its ids
        entry.encoder().accept(message, new FriendlyByteBuf(bytes));
        return bytes;
    }

    @SuppressWarnings("unchecked")
    private <M> void receive(ByteBuf bytes, NetworkDirection direction, ServerPlayer sender) {
        int index = bytes.readInt();
        Message<M> entry;
        synchronized (this) {
            entry = (Message<M>) byIndex.get(index);
        }
        if (entry == null) {
            throw new IllegalStateException("Unknown message index " + index + " on " + name);
        }
        if (entry.direction().isPresent() && entry.direction().get() != direction) {
            throw new IllegalStateException("Message " + entry.type().getSimpleName() + " may not travel " + direction);
        }
        M decoded = entry.decoder().apply(new FriendlyByteBuf(bytes));
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        entry.handler().accept(decoded, () -> context);
    }

    public ResourceLocation getName() {
        return name;
    }

    /** Stand-in helper: the registered messages, by id order of registration. */
    public synchronized java.util.List<Message<?>> messages() {
        return java.util.List.copyOf(byIndex.values());
    }

    /** Stand-in helper: forgets every message (the loader calls it before each load; the mod registers them again). */
    public synchronized void clearMessages() {
        byIndex.clear();
        byType.clear();
    }

    /** Collects one message's parts; add() registers it on the channel. */
    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int index;
        private final Optional<NetworkDirection> direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        MessageBuilder(SimpleChannel channel, Class<M> type, int index, Optional<NetworkDirection> direction) {
            this.channel = channel;
            this.type = type;
            this.index = index;
            this.direction = direction;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        /** The handler runs as main-thread work, and the packet is then marked handled. */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.handler = (message, context) -> {
                context.get().enqueueWork(() -> handler.accept(message, context));
                context.get().setPacketHandled(true);
            };
            return this;
        }

        public void add() {
            if (encoder == null || decoder == null || handler == null) {
                throw new IllegalStateException("Message " + type.getName() + " needs an encoder, a decoder and a consumer");
            }
            channel.add(new Message<>(index, type, encoder, decoder, handler, direction));
        }
    }
}
