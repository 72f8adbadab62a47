package net.minecraft;

/** Stand-in for Minecraft's SpawnReason (entity/SpawnReason). */
public enum class_3730 {
    field_16459, // NATURAL
    field_16472, // CHUNK_GENERATION
    field_16461, // TRIGGERED
    field_16471, // MOB_SUMMONED
    SPAWN_EGG,
    COMMAND
}
