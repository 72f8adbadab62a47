package net.minecraft;

import java.util.function.BiConsumer;

/**
 * Stand-in for Minecraft's Enchantments (enchantment/Enchantments): keys of the vanilla enchantments
 * in the dynamic enchantment registry, and a bootstrap that gives their definitions (for whoever
 * builds that registry).
 */
public class class_1893 {
    public static final class_5321<class_1887> PROTECTION = of("protection");
    public static final class_5321<class_1887> SHARPNESS = of("sharpness");
    public static final class_5321<class_1887> EFFICIENCY = of("efficiency");
    public static final class_5321<class_1887> SILK_TOUCH = of("silk_touch");
    public static final class_5321<class_1887> UNBREAKING = of("unbreaking");
    public static final class_5321<class_1887> field_9130 = of("fortune"); // FORTUNE
    public static final class_5321<class_1887> MENDING = of("mending");

    private static class_5321<class_1887> of(String id) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60656(id));
    }

    /** Registers the vanilla definitions above (description key enchantment.minecraft.<id>, max level). */
    public static void bootstrap(BiConsumer<class_5321<class_1887>, class_1887> registerer) {
        register(registerer, PROTECTION, 4);
        register(registerer, SHARPNESS, 5);
        register(registerer, EFFICIENCY, 5);
        register(registerer, SILK_TOUCH, 1);
        register(registerer, UNBREAKING, 3);
        register(registerer, field_9130, 3);
        register(registerer, MENDING, 1);
    }

    private static void register(BiConsumer<class_5321<class_1887>, class_1887> registerer, class_5321<class_1887> key, int maxLevel) {
        class_2960 id = key.method_29177();
        registerer.accept(key, new class_1887(class_2561.method_43471("enchantment." + id.method_12836() + "." + id.getPath()), maxLevel));
    }
}
