/*
 * Only the owning player's identity, the main slots and whole-stack placement are used here, which
 * narrows how the game's player inventory accepts stacks and users.
 */
package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's PlayerInventory (entity/player/PlayerInventory): 36 main slots, 4 armour slots and the off hand. */
public class class_1661 implements class_1263, class_1275 {
    public static final int MAIN_SIZE = 36;
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(MAIN_SIZE, class_1799.field_8037); // main
    public final class_2371<class_1799> armor = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> offHand = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> combined = List.of(field_7547, armor, offHand);
    public int field_7545; // selectedSlot
    public final class_1657 player;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    public class_1799 getMainHandStack() {
        return field_7547.get(field_7545);
    }

    public class_1799 method_7372(int slot) { // getArmorStack
        return armor.get(slot);
    }

    public boolean method_7379(class_1799 stack) { // contains
        for (class_2371<class_1799> list : combined) {
            for (class_1799 s : list) {
                if (!s.method_7960() && class_1799.areItemsAndComponentsEqual(s, stack)) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getEmptySlot() {
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i).method_7960()) {
                return i;
            }
        }
        return -1;
    }

    /** Merges into matching stacks, then fills the first empty slot; true when anything was taken. */
    public boolean method_7394(class_1799 stack) { // insertStack
        // Merging scans the main slots only in index order, while the game first tries the
        // selected hotbar slot and the off hand and splits what is left into slot-sized stacks.
        if (stack.method_7960()) {
            return false;
        }
        int before = stack.method_7947();
        for (class_1799 s : field_7547) {
            if (!s.method_7960() && class_1799.areItemsAndComponentsEqual(s, stack) && s.method_7947() < s.method_7914()) {
                int moved = Math.min(stack.method_7947(), s.method_7914() - s.method_7947());
                s.method_7933(moved);
                stack.method_7934(moved);
                if (stack.method_7960()) {
                    return true;
                }
            }
        }
        int empty = getEmptySlot();
        if (empty >= 0) {
            field_7547.set(empty, stack.method_51164());
            return true;
        }
        return stack.method_7947() < before;
    }

    /** Inserts what fits and drops the rest at the player, as the game does. */
    public void method_7398(class_1799 stack) { // offerOrDrop
        method_7394(stack);
        if (!stack.method_7960()) {
            player.method_7328(stack, false);
        }
    }

    /** Ticks every stack with its index in its own list (main, armour, off hand), as the game's updateItems does. */
    public void updateItems() {
        for (class_2371<class_1799> list : combined) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).inventoryTick(player.method_37908(), player, i, list == field_7547 && i == field_7545);
            }
        }
    }

    public int indexOf(class_1799 stack) {
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i) == stack) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int method_5439() {
        return field_7547.size() + armor.size() + offHand.size();
    }

    @Override
    public boolean method_5442() {
        for (class_2371<class_1799> list : combined) {
            for (class_1799 s : list) {
                if (!s.method_7960()) {
                    return false;
                }
            }
        }
        return true;
    }

    private class_2371<class_1799> listFor(int slot) {
        return slot < MAIN_SIZE ? field_7547 : slot < MAIN_SIZE + 4 ? armor : offHand;
    }

    private int indexFor(int slot) {
        return slot < MAIN_SIZE ? slot : slot < MAIN_SIZE + 4 ? slot - MAIN_SIZE : slot - MAIN_SIZE - 4;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return listFor(slot).get(indexFor(slot));
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        listFor(slot).set(indexFor(slot), stack);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = method_5438(slot);
        if (stack.method_7960() || amount <= 0) {
            return class_1799.field_8037;
        }
        class_1799 split = stack.method_46651(Math.min(amount, stack.method_7947()));
        stack.method_7934(split.method_7947());
        return split;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Only the owner may use this inventory here; the game accepts any player within reach of
        // the owner while the owner has not been removed.
        return this.player == player;
    }

    @Override
    public void method_5448() {
        for (class_2371<class_1799> list : combined) {
            list.replaceAll(s -> class_1799.field_8037);
        }
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("container.inventory");
    }
}
