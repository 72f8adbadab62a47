package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** Stand-in for Fabric API's ClientPlayNetworking: only send, through the registered codec to the connection. */
public final class ClientPlayNetworking {
    // The payload goes through the codec registered for its id in PayloadTypeRegistry.playC2S()
    // (written to a PacketByteBuf and read back, so a broken codec fails as in the game), and the
    // decoded copy goes to the connection.

    /**
     * Stand-in only: the client's play connection, set by the driver while the client is in a game
     * (typically payload -> ServerPlayNetworking.deliver(player, payload)); null when not connected.
     */
    public static volatile Consumer<class_8710> connection;

    private ClientPlayNetworking() {
    }

    public static void send(class_8710 payload) {
        Consumer<class_8710> target = connection;
        if (target == null) {
            throw new IllegalStateException("Cannot send a payload: the client is not connected to a server");
        }
        target.accept(roundTrip(payload));
    }

    @SuppressWarnings("unchecked")
    private static class_8710 roundTrip(class_8710 payload) {
        class_8710.class_9154<class_8710> id = (class_8710.class_9154<class_8710>) payload.method_56479();
        class_9139<? super class_2540, class_8710> codec = PayloadTypeRegistry.playC2S().get(id);
        if (codec == null) {
            throw new IllegalArgumentException("Payload " + id + " is not registered in PayloadTypeRegistry.playC2S()");
        }
        class_9139<class_2540, class_8710> bufCodec = (class_9139<class_2540, class_8710>) codec;
        class_2540 buf = new class_2540();
        bufCodec.encode(buf, payload);
        class_8710 decoded = bufCodec.decode(buf);
        if (buf.readableBytes() > 0) {
            // the game refuses a payload whose codec leaves bytes unread
            throw new IllegalStateException("Payload " + id + " was larger than its codec read: "
                    + buf.readableBytes() + " bytes left over");
        }
        return decoded;
    }
}
