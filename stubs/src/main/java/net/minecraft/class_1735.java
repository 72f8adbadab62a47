package net.minecraft;

/** Stand-in for Minecraft's Slot (screen/slot/Slot): one slot of an inventory as a screen shows it. */
public class class_1735 {
    public final class_1263 inventory;
    private final int index;
    public final int x;
    public final int y;
    /** The slot's number in its screen handler. */
    public int id;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public int getIndex() {
        return index;
    }

    public class_1799 getStack() {
        return inventory.method_5438(index);
    }

    public boolean hasStack() {
        return !getStack().method_7960();
    }

    public void setStack(class_1799 stack) {
        inventory.method_5447(index, stack);
        markDirty();
    }

    public void markDirty() {
        inventory.method_5431();
    }

    /**
     * Asks the inventory's isValid, unlike Minecraft's Slot, whose canInsert returns true and
     * leaves any check to subclasses.
     */
    public boolean canInsert(class_1799 stack) {
        return inventory.isValid(index, stack);
    }

    public int getMaxItemCount(class_1799 stack) {
        return inventory.method_58350(stack);
    }

    public class_1799 takeStack(int amount) {
        return inventory.method_5434(index, amount);
    }
}
