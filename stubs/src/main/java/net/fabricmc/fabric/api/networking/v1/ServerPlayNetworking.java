package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Fabric API's ServerPlayNetworking: one global receiver per client-to-server payload id. */
public final class ServerPlayNetworking {
    // The stand-in runs server and client on one thread, so a payload is handled at once when it is
    // delivered (deliver).

    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

    private ServerPlayNetworking() {
    }

    /**
     * Registers the receiver of one payload id, which must already be registered in
     * PayloadTypeRegistry.playC2S(). Answers false, keeping the old one, if the id already has a
     * receiver.
     */
    public static synchronized <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        Objects.requireNonNull(type, "type");
        Objects.requireNonNull(handler, "handler");
        if (PayloadTypeRegistry.playC2S().get(type) == null) {
            throw new IllegalArgumentException("Cannot register a receiver for " + type
                    + ": it is not registered in PayloadTypeRegistry.playC2S()");
        }
        if (RECEIVERS.containsKey(type)) {
            return false;
        }
        RECEIVERS.put(type, handler);
        return true;
    }

    /** Stand-in only: the receiver registered for this id, or null. */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends class_8710> PlayPayloadHandler<T> getReceiver(class_8710.class_9154<T> type) {
        return (PlayPayloadHandler<T>) RECEIVERS.get(type);
    }

    /**
     * Stand-in only: the server receives a payload that player's client sent; the receiver
     * registered for the payload's id runs now. Answers false (and does nothing) when the id has no
     * receiver. Responses go to responseSender.
     */
    public static boolean deliver(class_3222 player, class_8710 payload, PacketSender responseSender) {
        Objects.requireNonNull(player, "player");
        Objects.requireNonNull(payload, "payload");
        PlayPayloadHandler<class_8710> handler = receiverFor(payload);
        if (handler == null) {
            return false;
        }
        handler.receive(payload, new ContextImpl(player, responseSender));
        return true;
    }

    /** Stand-in only: deliver with no way to answer (the stand-in has no server-to-client payloads). */
    public static boolean deliver(class_3222 player, class_8710 payload) {
        return deliver(player, payload, response -> {
            throw new UnsupportedOperationException("The stand-in has no server-to-client payload channel: " + response);
        });
    }

    @SuppressWarnings("unchecked")
    private static synchronized PlayPayloadHandler<class_8710> receiverFor(class_8710 payload) {
        return (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479());
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /** What a receiver knows about the payload's sender. */
    public interface Context {
        class_3222 player();

        default MinecraftServer server() {
            return player().method_5682();
        }

        PacketSender responseSender();
    }

    private record ContextImpl(class_3222 player, PacketSender responseSender) implements Context {
    }
}
