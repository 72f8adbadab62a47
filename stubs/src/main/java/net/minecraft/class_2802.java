package net.minecraft;

/** Stand-in for Minecraft's ChunkManager (world/chunk/ChunkManager): gives a world's chunks. */
public abstract class class_2802 {
    public abstract class_2818 method_21730(int x, int z); // getWorldChunk
}
