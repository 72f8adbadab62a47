package net.minecraft;

/**
 * Stand-in for Minecraft's SidedInventory (inventory/SidedInventory): an inventory that says, per side, which slots
 * automation (hoppers and the like) may use and whether it may insert or extract there. insert and extract are
 * what a hopper does, asking those questions.
 */
public interface class_1278 extends class_1263 {
    int[] method_5494(class_2350 side); // getAvailableSlots

    boolean method_5492(int slot, class_1799 stack, class_2350 dir); // canInsert

    boolean method_5493(int slot, class_1799 stack, class_2350 dir); // canExtract

    /**
     * Puts as much of the stack into the inventory from that side as it allows (merging onto equal stacks, then
     * empty slots, as a hopper does); returns what is left. A plain inventory offers every slot.
     */
    static class_1799 insert(class_1263 inventory, class_1799 stack, class_2350 side) {
        int[] slots = slots(inventory, side);
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int slot : slots) {
                if (stack.method_7960()) {
                    break;
                }
                if (!inventory.isValid(slot, stack) || inventory instanceof class_1278 sided && !sided.method_5492(slot, stack, side)) {
                    continue;
                }
                class_1799 present = inventory.method_5438(slot);
                int limit = inventory.method_58350(stack);
                if (pass == 0 && !present.method_7960() && class_1799.areItemsAndComponentsEqual(present, stack) && present.method_7947() < limit) {
                    int moved = Math.min(stack.method_7947(), limit - present.method_7947());
                    present.method_7933(moved);
                    stack.method_7934(moved);
                    inventory.method_5431();
                } else if (pass == 1 && present.method_7960()) {
                    int moved = Math.min(stack.method_7947(), limit);
                    inventory.method_5447(slot, stack.method_46651(moved));
                    stack.method_7934(moved);
                }
            }
        }
        return stack;
    }

    /** Takes up to maxCount items of the first stack automation may extract from that side (empty if none). */
    static class_1799 extract(class_1263 inventory, class_2350 side, int maxCount) {
        for (int slot : slots(inventory, side)) {
            class_1799 present = inventory.method_5438(slot);
            if (present.method_7960() || inventory instanceof class_1278 sided && !sided.method_5493(slot, present, side)) {
                continue;
            }
            return inventory.method_5434(slot, maxCount);
        }
        return class_1799.field_8037;
    }

    private static int[] slots(class_1263 inventory, class_2350 side) {
        if (inventory instanceof class_1278 sided) {
            return sided.method_5494(side);
        }
        int[] all = new int[inventory.method_5439()];
        for (int i = 0; i < all.length; i++) {
            all[i] = i;
        }
        return all;
    }
}
