package net.minecraft;

/** Stand-in for Minecraft's DefaultBiomeFeatures (world/gen/feature/DefaultBiomeFeatures): vanilla feature groups added to a biome builder. */
public class class_3864 {
    public static void method_16996(class_5485.class_5495 builder) { // addSprings
        builder.method_30992(class_2893.class_2895.FLUID_SPRINGS, vanillaPlaced("spring_water"));
        builder.method_30992(class_2893.class_2895.FLUID_SPRINGS, vanillaPlaced("spring_lava"));
    }

    private static class_5321<class_6796> vanillaPlaced(String path) {
        return class_5321.method_29179(class_7924.field_41245, class_2960.method_60656(path));
    }
}
