package net.minecraft;

/** Stand-in for Minecraft's BlockView (world/BlockView): reads block states, fluids and block entities. */
public interface class_1922 extends class_5539 {
    class_2680 method_8320(class_2338 pos); // getBlockState

    default class_3610 method_8316(class_2338 pos) { // getFluidState
        return method_8320(pos).getFluidState();
    }

    class_2586 method_8321(class_2338 pos); // getBlockEntity
}
