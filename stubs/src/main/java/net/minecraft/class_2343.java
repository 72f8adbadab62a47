package net.minecraft;

/** Stand-in for Minecraft's BlockEntityProvider (block/BlockEntityProvider): a block that owns a block entity; the world creates it when the block is placed and ticks it with the ticker. */
public interface class_2343 {
    class_2586 method_10123(class_2338 pos, class_2680 state); // createBlockEntity

    default <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) { // getTicker
        return null;
    }
}
