package net.minecraft;

/** Stand-in for Minecraft's SpawnLocationTypes (entity/SpawnLocationTypes): where a mob may spawn. */
public class class_9169 {
    /** A solid block below, and no solid block where the mob's box would be. */
    public static final class_9168 field_48745 = new class_9168() { // ON_GROUND
        @Override
        public boolean isSpawnPositionOk(class_4538 world, class_2338 pos, class_1299<?> type) {
            if (world.method_8320(pos.method_10074()).method_26215()) {
                return false;
            }
            int height = type == null ? 2 : Math.max(1, (int) Math.ceil(type.getDimensions().height()));
            for (int i = 0; i < height; i++) {
                if (!world.method_8320(pos.method_10086(i)).method_26215()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String toString() {
            return "on_ground";
        }
    };

    /** Anywhere. */
    public static final class_9168 UNRESTRICTED = new class_9168() {
        @Override
        public boolean isSpawnPositionOk(class_4538 world, class_2338 pos, class_1299<?> type) {
            return true;
        }

        @Override
        public String toString() {
            return "unrestricted";
        }
    };

    private class_9169() {
    }
}
