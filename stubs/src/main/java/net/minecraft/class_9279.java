package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's NbtComponent (component/type/NbtComponent): an NBT compound kept on a stack (custom data); never changed in place. */
public final class class_9279 {
    public static final class_9279 DEFAULT = new class_9279(new class_2487());
    private final class_2487 nbt;

    private class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    public static class_9279 of(class_2487 nbt) {
        return new class_9279(nbt.method_10553());
    }

    /** Edits a copy of the stack's compound and stores it back (an empty compound removes the component). */
    public static void method_57452(class_9331<class_9279> type, class_1799 stack, Consumer<class_2487> nbtSetter) { // set
        class_2487 copy = stack.method_57825(type, DEFAULT).method_57461();
        nbtSetter.accept(copy);
        if (copy.method_33133()) {
            stack.method_57381(type);
        } else {
            stack.method_57379(type, new class_9279(copy));
        }
    }

    public boolean method_57450(String key) { // contains
        return nbt.contains(key);
    }

    public class_2487 method_57461() { // copyNbt
        return nbt.method_10553();
    }

    public boolean isEmpty() {
        return nbt.method_33133();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9279 other && nbt.equals(other.nbt);
    }

    @Override
    public int hashCode() {
        return nbt.hashCode();
    }

    @Override
    public String toString() {
        return nbt.toString();
    }
}
