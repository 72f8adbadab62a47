package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_2818;
import net.minecraft.class_3218;

/** Stand-in for Fabric API's ServerChunkEvents: CHUNK_LOAD and CHUNK_GENERATE. */
public final class ServerChunkEvents {
    private ServerChunkEvents() {
    }

    /** Called by the server world each time a chunk is loaded (a newly generated one too). */
    public static final Event<Load> CHUNK_LOAD = EventFactory.createArrayBacked(Load.class,
            listeners -> (world, chunk) -> {
                for (Load listener : listeners) {
                    listener.onChunkLoad(world, chunk);
                }
            });

    /** Called by the server world once, when a chunk has just been generated (before CHUNK_LOAD). */
    public static final Event<Generate> CHUNK_GENERATE = EventFactory.createArrayBacked(Generate.class,
            listeners -> (world, chunk) -> {
                for (Generate listener : listeners) {
                    listener.onChunkGenerate(world, chunk);
                }
            });

    @FunctionalInterface
    public interface Load {
        void onChunkLoad(class_3218 world, class_2818 chunk);
    }

    @FunctionalInterface
    public interface Generate {
        void onChunkGenerate(class_3218 world, class_2818 chunk);
    }
}
