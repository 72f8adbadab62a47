package net.minecraft;

/** Stand-in for Minecraft's WorldView (world/WorldView): biomes, dimension and heights. */
public interface class_4538 extends class_1941 {
    default boolean method_22347(class_2338 pos) { // isAir
        return method_8320(pos).method_26215();
    }

    class_6880<class_1959> method_23753(class_2338 pos); // getBiome

    class_2874 method_8597(); // getDimension

    int method_8624(class_2902.class_2903 type, int x, int z); // getTopY

    default class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) { // getTopPosition
        return new class_2338(pos.method_10263(), method_8624(type, pos.method_10263(), pos.method_10260()), pos.method_10260());
    }

    boolean method_8608(); // isClient
}
