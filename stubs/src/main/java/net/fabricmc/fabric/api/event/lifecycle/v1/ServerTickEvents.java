/*
 * Only end-of-tick events exist here, unlike Fabric API, which also has START_SERVER_TICK and
 * START_WORLD_TICK.
 */
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Fabric API's ServerTickEvents: END_WORLD_TICK and END_SERVER_TICK. */
public final class ServerTickEvents {
    // END_WORLD_TICK after each server world's tick, END_SERVER_TICK after the whole server tick.

    private ServerTickEvents() {
    }

    public static final Event<EndTick> END_SERVER_TICK = EventFactory.createArrayBacked(EndTick.class,
            listeners -> server -> {
                for (EndTick listener : listeners) {
                    listener.onEndTick(server);
                }
            });

    public static final Event<EndWorldTick> END_WORLD_TICK = EventFactory.createArrayBacked(EndWorldTick.class,
            listeners -> world -> {
                for (EndWorldTick listener : listeners) {
                    listener.onEndTick(world);
                }
            });

    @FunctionalInterface
    public interface EndTick {
        void onEndTick(MinecraftServer server);
    }

    @FunctionalInterface
    public interface EndWorldTick {
        void onEndTick(class_3218 world);
    }
}
