package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's FluidDrainable (block/FluidDrainable): a block an empty bucket can take its fluid from. */
public interface class_2263 {
    /** Takes the fluid out of the block (changing the world) and returns the filled bucket, or EMPTY if none can be taken. */
    class_1799 method_9700(class_1657 player, class_1936 world, class_2338 pos, class_2680 state); // tryDrainFluid

    Optional<class_3414> method_32351(); // getBucketFillSound
}
