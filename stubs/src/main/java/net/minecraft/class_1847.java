package net.minecraft;

/** Stand-in for Minecraft's Potions (potion/Potions): the vanilla base potions (water, mundane, thick, awkward), registered under their ids. */
public class class_1847 {
    public static final class_6880<class_1842> field_8991 = register("water", new class_1842()); // WATER
    public static final class_6880<class_1842> field_8967 = register("mundane", new class_1842()); // MUNDANE
    public static final class_6880<class_1842> THICK = register("thick", new class_1842());
    public static final class_6880<class_1842> field_8999 = register("awkward", new class_1842()); // AWKWARD

    private static class_6880<class_1842> register(String name, class_1842 potion) {
        return class_2378.method_47985(class_7923.field_41179, class_2960.method_60656(name), potion);
    }
}
