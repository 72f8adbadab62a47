package net.minecraft;

/** Stand-in for Minecraft's HeightLimitView (world/HeightLimitView): the world's lowest and highest block. */
public interface class_5539 {
    int method_31607(); // getBottomY

    int method_31600(); // getTopY
}
