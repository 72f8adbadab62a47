package net.minecraft;

/** Stand-in for Minecraft's ServerWorldAccess (world/ServerWorldAccess): a world access on the server. */
public interface class_5425 extends class_1936 {
    class_3218 toServerWorld();
}
