package net.minecraft;

/** Stand-in for Minecraft's EnchantmentHelper (enchantment/EnchantmentHelper): reads a stack's enchantments. */
public class class_1890 {
    /** The stack's enchantments (stored enchantments for an enchanted book). */
    public static class_9304 method_57532(class_1799 stack) { // getEnchantments
        return stack.method_57825(getEnchantmentsComponentType(stack), class_9304.field_49385);
    }

    public static class_9331<class_9304> getEnchantmentsComponentType(class_1799 stack) {
        return stack.method_31574(class_1802.field_8598) ? class_9334.field_49643 : class_9334.field_49633;
    }

    public static int getLevel(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.method_57825(class_9334.field_49633, class_9304.field_49385).method_57536(enchantment);
    }

    /** The level of the enchantment with this key on the stack (0 if absent). */
    public static int getLevel(class_5321<class_1887> key, class_1799 stack) {
        return stack.method_57825(class_9334.field_49633, class_9304.field_49385).getLevel(key.method_29177());
    }

    public static boolean hasEnchantments(class_1799 stack) {
        return !stack.method_57825(class_9334.field_49633, class_9304.field_49385).method_57543()
                || !stack.method_57825(class_9334.field_49643, class_9304.field_49385).method_57543();
    }
}
