package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Inventories (inventory/Inventories): helpers over a list of stacks. */
public class class_1262 {
    private class_1262() {
    }

    /** Splits up to amount items off the stack in the slot (empty if the slot is out of range or empty). */
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) { // splitStack
        if (slot < 0 || slot >= stacks.size() || amount <= 0) {
            return class_1799.field_8037;
        }
        class_1799 stack = stacks.get(slot);
        if (stack.method_7960()) {
            return class_1799.field_8037;
        }
        class_1799 split = stack.method_46651(Math.min(amount, stack.method_7947()));
        stack.method_7934(split.method_7947());
        return split;
    }

    /** Empties the slot and returns what it held (empty if out of range). */
    public static class_1799 method_5428(List<class_1799> stacks, int slot) { // removeStack
        if (slot < 0 || slot >= stacks.size()) {
            return class_1799.field_8037;
        }
        return stacks.set(slot, class_1799.field_8037);
    }
}
