package net.minecraft;

/** Stand-in for Minecraft's GenerationStep (world/gen/GenerationStep): the ordered steps a biome's features are listed under. */
public class class_2893 {
    /** Stand-in for GenerationStep$Feature, in generation order (field_13178 is VEGETAL_DECORATION). */
    public static enum class_2895 implements class_3542 {
        RAW_GENERATION("raw_generation"),
        LAKES("lakes"),
        LOCAL_MODIFICATIONS("local_modifications"),
        UNDERGROUND_STRUCTURES("underground_structures"),
        SURFACE_STRUCTURES("surface_structures"),
        STRONGHOLDS("strongholds"),
        UNDERGROUND_ORES("underground_ores"),
        UNDERGROUND_DECORATION("underground_decoration"),
        FLUID_SPRINGS("fluid_springs"),
        field_13178("vegetal_decoration"), // VEGETAL_DECORATION
        TOP_LAYER_MODIFICATION("top_layer_modification");

        private final String name;

        class_2895(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }
}
