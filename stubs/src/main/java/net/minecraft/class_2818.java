package net.minecraft;

/** Stand-in for Minecraft's WorldChunk (world/chunk/WorldChunk): a chunk of a live world. */
public class class_2818 extends class_2791 {
    private final class_1937 world;

    public class_2818(class_1937 world, class_1923 pos) {
        super(pos);
        this.world = world;
    }

    public class_1937 getWorld() {
        return world;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        // Positions the chunk was never given fall back to the world's floor state, while the
        // game's WorldChunk reads them from its own chunk sections.
        class_2680 state = blocks.get(pos);
        return state != null ? state : world.floorState(pos);
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        // Block entities are looked up in the world here, while the game's WorldChunk keeps them
        // in a map of its own.
        return world.method_8321(pos);
    }

    @Override
    public int method_31607() {
        return world.method_31607();
    }

    @Override
    public int method_31600() {
        return world.method_31600();
    }
}
