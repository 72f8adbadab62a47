/*
 * Only these fourteen component types exist here; Minecraft registers many more.
 */
package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's DataComponentTypes (component/DataComponentTypes): the item stack components the stand-in keeps, registered under their vanilla ids. */
public class class_9334 {
    public static final class_9331<class_9279> field_49628 = register("custom_data"); // CUSTOM_DATA
    public static final class_9331<Integer> MAX_STACK_SIZE = register("max_stack_size");
    public static final class_9331<Integer> MAX_DAMAGE = register("max_damage");
    public static final class_9331<Integer> DAMAGE = register("damage");
    public static final class_9331<Boolean> UNBREAKABLE = register("unbreakable");
    public static final class_9331<class_2561> CUSTOM_NAME = register("custom_name");
    public static final class_9331<List<class_2561>> field_49632 = register("lore"); // LORE
    public static final class_9331<class_9304> field_49633 = register("enchantments"); // ENCHANTMENTS
    public static final class_9331<class_9285> ATTRIBUTE_MODIFIERS = register("attribute_modifiers");
    public static final class_9331<Integer> REPAIR_COST = register("repair_cost");
    public static final class_9331<class_4174> field_50075 = register("food"); // FOOD
    public static final class_9331<class_9304> field_49643 = register("stored_enchantments"); // STORED_ENCHANTMENTS
    public static final class_9331<class_1844> field_49651 = register("potion_contents"); // POTION_CONTENTS
    public static final class_9331<class_9298> SUSPICIOUS_STEW_EFFECTS = register("suspicious_stew_effects");

    private static <T> class_9331<T> register(String id) {
        return class_2378.method_10230(class_7923.DATA_COMPONENT_TYPE, class_2960.method_60656(id), class_9331.<T>of("minecraft:" + id));
    }
}
