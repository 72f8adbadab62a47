package net.minecraft;

/** Stand-in for Minecraft's Heightmap (world/Heightmap): the kinds of column height the world answers. */
public class class_2902 {
    /** Stand-in for Heightmap$Type. */
    public static enum class_2903 implements class_3542 {
        field_13203("MOTION_BLOCKING"); // MOTION_BLOCKING

        private final String name;

        class_2903(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }
}
