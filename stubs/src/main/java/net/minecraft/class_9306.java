package net.minecraft;

/** Stand-in for Minecraft's TradedItem (village/TradedItem): what a trade asks for, an item and a count. */
public record class_9306(class_1792 item, int count) {
    public class_9306(class_1935 item, int count) {
        this(item.method_8389(), count);
    }

    public class_9306(class_1935 item) {
        this(item, 1);
    }

    /** A stack of this item and count. */
    public class_1799 itemStack() {
        return new class_1799(item, count);
    }

    /** Whether the stack is of this item (its count is not checked). */
    public boolean matches(class_1799 stack) {
        return !stack.method_7960() && stack.method_31574(item);
    }

    @Override
    public String toString() {
        return count + " " + class_7923.field_41178.getId(item);
    }
}
