package net.minecraft;

/** Stand-in for Minecraft's HitResult (util/hit/HitResult): where a ray stopped. */
public abstract class class_239 {
    protected final class_243 pos;

    protected class_239(class_243 pos) {
        this.pos = pos;
    }

    public abstract class_239.class_240 method_17783(); // getType

    public class_243 method_17784() { // getPos
        return pos;
    }

    /** Stand-in for HitResult$Type. */
    public static enum class_240 {
        field_1333, // MISS
        field_1332, // BLOCK
        field_1331 // ENTITY
    }
}
