package net.minecraft;

/**
 * Stand-in for Minecraft's GenericContainerScreenHandler (screen/GenericContainerScreenHandler): rows of nine slots
 * over an inventory, then the player's slots; also the stand-in's screen of a hopper or brewing stand (its own slots,
 * which take what the inventory's isValid allows). Opening it tells the inventory (onOpen), closing it too (onClose).
 */
public class class_1707 extends class_1703 {
    private final class_1263 inventory;
    private final int rows;

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        this(type, syncId, playerInventory, inventory, rows, checkSize(inventory, rows * 9));
    }

    /** A screen over every slot of the inventory, nine to a row (a hopper's five, a brewing stand's five). */
    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory) {
        this(type, syncId, playerInventory, inventory, (inventory.method_5439() + 8) / 9, inventory.method_5439());
    }

    private class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows, int size) {
        super(type, syncId);
        this.inventory = inventory;
        this.rows = rows;
        inventory.method_5435(playerInventory.player);
        for (int i = 0; i < size; i++) {
            addSlot(new class_1735(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        addPlayerSlots(playerInventory, 8, 31 + rows * 18);
    }

    private static int checkSize(class_1263 inventory, int size) {
        if (inventory.method_5439() < size) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + size);
        }
        return size;
    }

    public class_1263 getInventory() {
        return inventory;
    }

    public int getRows() {
        return rows;
    }

    @Override
    public boolean canUse(class_1657 player) {
        return inventory.method_5443(player);
    }

    @Override
    public void onClosed(class_1657 player) {
        super.onClosed(player);
        inventory.method_5432(player);
    }
}
