package net.minecraft;

/** Stand-in for Minecraft's Stats (stat/Stats): the stat types and custom stats the mod uses. */
public class class_3468 {
    public static final class_3448<class_1792> field_15372 = type("used"); // USED
    public static final class_3448<class_2960> field_15419 = type("custom"); // CUSTOM
    public static final class_2960 field_15384 = custom("talked_to_villager"); // TALKED_TO_VILLAGER

    private static <T> class_3448<T> type(String name) {
        return class_2378.method_10230(class_7923.STAT_TYPE, class_2960.method_60656(name), new class_3448<T>("minecraft:" + name));
    }

    private static class_2960 custom(String name) {
        class_2960 id = class_2960.method_60656(name);
        class_2378.method_10230(class_7923.field_41183, id, id);
        field_15419.method_14956(id);
        return id;
    }
}
