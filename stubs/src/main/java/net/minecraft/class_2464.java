package net.minecraft;

/** Stand-in for Minecraft's BlockRenderType (block/BlockRenderType): how the client draws a block. */
public enum class_2464 {
    field_11455, // INVISIBLE
    field_11456, // ENTITYBLOCK_ANIMATED
    field_11458; // MODEL
}
