package net.minecraft;

/**
 * Stand-in for Minecraft's BlockEntity (block/entity/BlockEntity): the data a block keeps at its position. The
 * world creates it when its block is placed (BlockEntityProvider.createBlockEntity), gives it the world, keeps it
 * by position, ticks it through the block's ticker, and marks it removed when the block goes.
 */
public abstract class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863; // world
    protected final class_2338 field_11867; // pos
    private class_2680 cachedState;
    private boolean removed;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos.method_10062();
        this.cachedState = state;
    }

    public class_2591<?> method_11017() { // getType
        return type;
    }

    public class_2338 method_11016() { // getPos
        return field_11867;
    }

    public class_1937 getWorld() {
        return field_11863;
    }

    public boolean hasWorld() {
        return field_11863 != null;
    }

    public void method_31662(class_1937 world) { // setWorld
        this.field_11863 = world;
    }

    public class_2680 method_11010() { // getCachedState
        return cachedState;
    }

    public void setCachedState(class_2680 state) {
        this.cachedState = state;
    }

    /** Its data changed (the game would save its chunk and tell comparators); nothing to do in the stand-in. */
    public void method_5431() { // markDirty
    }

    public boolean isRemoved() {
        return removed;
    }

    public void markRemoved() {
        this.removed = true;
    }

    public void cancelRemoval() {
        this.removed = false;
    }

    /** Reads the block entity's own data (nothing by default). */
    protected void readNbt(class_2487 nbt) {
    }

    /** Writes the block entity's own data (nothing by default). */
    protected void writeNbt(class_2487 nbt) {
    }

    public class_2487 createNbt() {
        class_2487 nbt = new class_2487();
        writeNbt(nbt);
        return nbt;
    }

    public void read(class_2487 nbt) {
        readNbt(nbt);
    }

    @Override
    public String toString() {
        return type + "@" + field_11867;
    }
}
