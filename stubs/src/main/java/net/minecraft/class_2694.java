package net.minecraft;

import java.util.function.Predicate;

/** Stand-in for Minecraft's CachedBlockPosition (block/pattern/CachedBlockPosition): a world position whose block state is read once, when first asked. */
public class class_2694 {
    private final class_4538 world;
    private final class_2338 pos;
    private class_2680 state;
    private boolean cachedState;

    public class_2694(class_4538 world, class_2338 pos, boolean forceLoad) {
        this.world = world;
        this.pos = pos.method_10062();
    }

    public class_2680 method_11681() { // getBlockState
        if (!cachedState) {
            state = world.method_8320(pos);
            cachedState = true;
        }
        return state;
    }

    public class_2586 getBlockEntity() {
        return world.method_8321(pos);
    }

    public class_4538 getWorld() {
        return world;
    }

    public class_2338 method_11683() { // getBlockPos
        return pos;
    }

    /** A predicate on positions that tests their block state. */
    public static Predicate<class_2694> method_11678(Predicate<class_2680> state) { // matchesBlockState
        return pos -> pos != null && state.test(pos.method_11681());
    }
}
