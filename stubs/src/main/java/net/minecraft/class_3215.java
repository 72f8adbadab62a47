package net.minecraft;

/** Stand-in for Minecraft's ServerChunkManager (server/world/ServerChunkManager): loads a server world's chunks. */
public class class_3215 extends class_2802 {
    private final class_3218 world;

    public class_3215(class_3218 world) {
        this.world = world;
    }

    /** The chunk if it is loaded, else null (it does not load or generate one). */
    @Override
    public class_2818 method_21730(int x, int z) {
        return isChunkLoaded(x, z) ? world.getChunk(x, z) : null;
    }

    public boolean isChunkLoaded(int x, int z) {
        return world.isChunkLoaded(new class_1923(x, z));
    }
}
