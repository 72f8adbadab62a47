/*
 * Knows only three boolean rules, each key carrying its own default; byName gives null for any
 * other rule name, real ones included.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's GameRules (world/GameRules): boolean rules by key. */
public class class_1928 {
    public static final class_1928.class_4313<Boolean> field_19388 = new class_4313<>("mobGriefing", true); // DO_MOB_GRIEFING
    public static final class_1928.class_4313<Boolean> KEEP_INVENTORY = new class_4313<>("keepInventory", false);
    public static final class_1928.class_4313<Boolean> DO_MOB_SPAWNING = new class_4313<>("doMobSpawning", true);
    private final Map<String, Boolean> values = new HashMap<>();

    public boolean method_8355(class_1928.class_4313<Boolean> key) { // getBoolean
        return values.getOrDefault(key.getName(), key.defaultValue);
    }

    public void set(class_1928.class_4313<Boolean> key, boolean value) {
        values.put(key.getName(), value);
    }

    /** Finds a boolean rule by its name, as /gamerule does. */
    public static class_4313<Boolean> byName(String name) {
        for (class_4313<Boolean> rule : java.util.List.of(field_19388, KEEP_INVENTORY, DO_MOB_SPAWNING)) {
            if (rule.getName().equals(name)) {
                return rule;
            }
        }
        return null;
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
