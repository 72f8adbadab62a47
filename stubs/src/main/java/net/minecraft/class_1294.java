/*
 * Each effect is a plain class_1291 with no attribute modifiers or per-tick action, unlike the
 * game, where speed or strength change attributes and poison or instant damage hurt.
 */
package net.minecraft;

/** Stand-in for Minecraft's StatusEffects (entity/effect/StatusEffects): the vanilla effects the mod uses. */
public class class_1294 {
    public static final class_6880<class_1291> field_5899 = register("poison", class_4081.field_18272, 0x87A363); // POISON
    public static final class_6880<class_1291> field_5901 = register("mining_fatigue", class_4081.field_18272, 0x4A4217); // MINING_FATIGUE
    public static final class_6880<class_1291> field_5904 = register("speed", class_4081.BENEFICIAL, 0x33EBFF); // SPEED
    public static final class_6880<class_1291> field_5909 = register("slowness", class_4081.field_18272, 0x8BAFE0); // SLOWNESS
    public static final class_6880<class_1291> field_5910 = register("strength", class_4081.BENEFICIAL, 0xFFC700); // STRENGTH
    public static final class_6880<class_1291> field_5911 = register("weakness", class_4081.field_18272, 0x484D48); // WEAKNESS
    public static final class_6880<class_1291> field_5912 = register("glowing", class_4081.NEUTRAL, 0x94A061); // GLOWING
    public static final class_6880<class_1291> field_5913 = register("jump_boost", class_4081.BENEFICIAL, 0xFDFF84); // JUMP_BOOST
    public static final class_6880<class_1291> field_5916 = register("nausea", class_4081.field_18272, 0x551D4A); // NAUSEA
    public static final class_6880<class_1291> field_5917 = register("haste", class_4081.BENEFICIAL, 0xD9C043); // HASTE
    public static final class_6880<class_1291> field_5919 = register("blindness", class_4081.field_18272, 0x1F1F23); // BLINDNESS
    public static final class_6880<class_1291> field_5921 = register("instant_damage", class_4081.field_18272, 0xA9656A); // INSTANT_DAMAGE

    private static class_6880<class_1291> register(String id, class_4081 category, int color) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(id), new class_1291(category, color));
    }
}
