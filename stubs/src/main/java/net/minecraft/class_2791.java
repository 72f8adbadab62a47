package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Chunk (world/chunk/Chunk): a 16x16 column; blocks set in it over the world's floor. */
public abstract class class_2791 implements class_1922 {
    protected final class_1923 pos;
    protected final Map<class_2338, class_2680> blocks = new HashMap<>();

    protected class_2791(class_1923 pos) {
        this.pos = pos;
    }

    public class_1923 method_12004() { // getPos
        return pos;
    }

    public Map<class_2338, class_2680> getSetBlocks() {
        return blocks;
    }

    /** Sets a state; answers the old one (null when it was the same). */
    public class_2680 method_12010(class_2338 pos, class_2680 state, boolean moved) { // setBlockState
        class_2680 old = method_8320(pos);
        if (old == state) {
            return null;
        }
        blocks.put(pos.method_10062(), state);
        return old;
    }
}
