package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's GameRules (world/GameRules): boolean rules by key. */
public class class_1928 {
    public static final class_1928.class_4313<Boolean> field_19388 = new class_4313<>("mobGriefing", true); // DO_MOB_GRIEFING
    public static final class_1928.class_4313<Boolean> KEEP_INVENTORY = new class_4313<>("keepInventory", false);
    private final Map<String, Boolean> values = new HashMap<>();

    public boolean method_8355(class_1928.class_4313<Boolean> key) { // getBoolean
        return values.getOrDefault(key.getName(), key.defaultValue);
    }

    public void set(class_1928.class_4313<Boolean> key, boolean value) {
        values.put(key.getName(), value);
    }

    /** Finds a boolean rule by its name, as /gamerule does. */
    public static class_4313<Boolean> byName(String name) {
        return name.equals(field_19388.getName()) ? field_19388 : name.equals(KEEP_INVENTORY.getName()) ? KEEP_INVENTORY : null;
    }

    /** Stand-in for GameRules$Key. */
    public static class class_4313<T> {
        private final String name;
        private final boolean defaultValue;

        public class_4313(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public String getName() {
            return name;
        }
    }
}
