package net.minecraft;

/** Stand-in for Minecraft's Inventory (inventory/Inventory): numbered slots of item stacks. */
public interface class_1263 extends class_3829 {
    /** How near a player must be to use a block's inventory, beyond the block reach (4.5). */
    float DEFAULT_MAX_INTERACTION_RANGE = 4.0F;

    int method_5439(); // size

    boolean method_5442(); // isEmpty

    class_1799 method_5438(int slot); // getStack

    class_1799 method_5434(int slot, int amount); // removeStack

    class_1799 method_5441(int slot); // removeStack

    void method_5447(int slot, class_1799 stack); // setStack

    default void method_5431() { // markDirty
    }

    boolean method_5443(class_1657 player); // canPlayerUse

    default void method_5435(class_1657 player) { // onOpen
    }

    default void method_5432(class_1657 player) { // onClose
    }

    default int getMaxCountPerStack() {
        return 99;
    }

    default int method_58350(class_1799 stack) { // getMaxCount
        return Math.min(getMaxCountPerStack(), stack.method_7914());
    }

    /** Whether the stack may go in the slot (any stack, unless the inventory says otherwise). */
    default boolean isValid(int slot, class_1799 stack) {
        return true;
    }

    /** The number of items of this item in the inventory. */
    default int count(class_1792 item) {
        int total = 0;
        for (int i = 0; i < method_5439(); i++) {
            class_1799 stack = method_5438(i);
            if (!stack.method_7960() && stack.method_31574(item)) {
                total += stack.method_7947();
            }
        }
        return total;
    }

    static boolean method_49105(class_2586 blockEntity, class_1657 player) { // canPlayerUse
        return canPlayerUse(blockEntity, player, DEFAULT_MAX_INTERACTION_RANGE);
    }

    /** The block entity is still the one in its world at its position, and the player's eyes are within reach of its centre. */
    static boolean canPlayerUse(class_2586 blockEntity, class_1657 player, float range) {
        class_1937 world = blockEntity.getWorld();
        class_2338 pos = blockEntity.method_11016();
        if (world == null || blockEntity.isRemoved() || world.method_8321(pos) != blockEntity || player.method_37908() != world) {
            return false;
        }
        double reach = 4.5 + range;
        return player.method_33571().squaredDistanceTo(class_243.method_24953(pos)) <= reach * reach;
    }
}
