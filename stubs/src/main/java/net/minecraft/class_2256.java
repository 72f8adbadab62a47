package net.minecraft;

/** Stand-in for Minecraft's Fertilizable (block/Fertilizable): a block bone meal can grow. */
public interface class_2256 {
    /** Whether bone meal can be used on it at all. */
    boolean method_9651(class_4538 world, class_2338 pos, class_2680 state); // isFertilizable

    /** Whether this use of bone meal makes it grow (the item is used up either way). */
    boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state); // canGrow

    void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state); // grow
}
