package net.minecraft;

/** Stand-in for Minecraft's SpawnLocation (entity/SpawnLocation): only what this mod uses. */
public interface class_9168 {
    /** Whether a mob of this type may spawn at this position (SpawnLocationTypes gives the answers). */
    default boolean isSpawnPositionOk(class_4538 world, class_2338 pos, class_1299<?> type) {
        return true;
    }
}
