package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's ScreenHandler (screen/ScreenHandler): the slots of an open screen. Container slots come
 * first, then the player's 27 inventory slots and 9 hotbar slots. insert(slot, stack) is what a click that puts a
 * stack into a slot does.
 */
public abstract class class_1703 {
    public final List<class_1735> slots = new ArrayList<>();
    public final int syncId;
    private final class_3917<?> type;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    public class_3917<?> getType() {
        return type;
    }

    protected class_1735 addSlot(class_1735 slot) {
        slot.id = slots.size();
        slots.add(slot);
        return slot;
    }

    /** The player's main inventory (slots 9 to 35) then hotbar (0 to 8), as screens lay them out. */
    protected void addPlayerSlots(class_1263 playerInventory, int left, int top) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                addSlot(new class_1735(playerInventory, column + row * 9 + 9, left + column * 18, top + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            addSlot(new class_1735(playerInventory, column, left + column * 18, top + 58));
        }
    }

    public class_1735 getSlot(int index) {
        return slots.get(index);
    }

    public abstract boolean canUse(class_1657 player);

    /** The screen closed (the player closed it or moved away). */
    public void onClosed(class_1657 player) {
    }

    /** Takes offer n of a merchant screen (class_1728); other screens have no offers, so nothing happens (false). */
    public boolean trade(int offer, class_1657 player) {
        player.method_37908().record("trade " + player.describe() + " refused: the open screen has no offers");
        return false;
    }

    /**
     * Puts the stack into the slot as a click does: onto an empty slot, or onto an equal stack up to its limit, if
     * the slot accepts it. The stack given shrinks by what went in; it is returned (what is left).
     */
    public class_1799 insert(int slotIndex, class_1799 stack) {
        if (slotIndex < 0 || slotIndex >= slots.size() || stack.method_7960()) {
            return stack;
        }
        class_1735 slot = slots.get(slotIndex);
        if (!slot.canInsert(stack)) {
            return stack;
        }
        class_1799 present = slot.getStack();
        int limit = slot.getMaxItemCount(stack);
        if (present.method_7960()) {
            int moved = Math.min(stack.method_7947(), limit);
            class_1799 placed = stack.method_46651(moved);
            stack.method_7934(moved);
            slot.setStack(placed);
        } else if (class_1799.areItemsAndComponentsEqual(present, stack) && present.method_7947() < limit) {
            int moved = Math.min(stack.method_7947(), limit - present.method_7947());
            present.method_7933(moved);
            stack.method_7934(moved);
            slot.markDirty();
        }
        return stack;
    }
}
