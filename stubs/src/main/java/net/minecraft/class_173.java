package net.minecraft;

/** Stand-in for Minecraft's LootContextTypes (loot/context/LootContextTypes): the vanilla loot context types. */
public class class_173 {
    /** BLOCK */
    public static final class_176 BLOCK = new class_176(class_2960.method_60656("block"));
    public static final class_176 field_1173 = new class_176(class_2960.method_60656("entity")); // ENTITY
}
