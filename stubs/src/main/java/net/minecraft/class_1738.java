package net.minecraft;

/**
 * Stand-in for Minecraft's ArmorItem (item/ArmorItem): a piece of armour of a material for one slot
 * (helmet, chestplate, leggings, boots). Its stacks carry the armour, toughness and knockback
 * resistance modifiers for that slot; using it in the air equips it (swapping with what was worn).
 */
public class class_1738 extends class_1792 {
    protected final class_8051 type;
    protected final class_6880<class_1741> material;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        super(settings.method_57348(createModifiers(material, type)));
        this.material = material;
        this.type = type;
    }

    private static class_9285 createModifiers(class_6880<class_1741> material, class_8051 type) {
        class_2960 id = class_2960.method_60656("armor." + type.method_15434());
        String slot = type.getEquipmentSlot().method_15434();
        class_9285.Builder builder = class_9285.builder()
                .add(class_5134.field_23724, id, material.comp_349().getProtection(type), class_9285.Operation.ADD_VALUE, slot)
                .add(class_5134.ARMOR_TOUGHNESS, id, material.comp_349().toughness(), class_9285.Operation.ADD_VALUE, slot);
        if (material.comp_349().knockbackResistance() > 0.0F) {
            builder.add(class_5134.field_23718, id, material.comp_349().knockbackResistance(), class_9285.Operation.ADD_VALUE, slot);
        }
        return builder.build();
    }

    public class_6880<class_1741> method_7686() { // getMaterial
        return material;
    }

    public class_8051 getType() {
        return type;
    }

    public class_1304 getSlotType() {
        return type.getEquipmentSlot();
    }

    public int getProtection() {
        return material.comp_349().getProtection(type);
    }

    public float getToughness() {
        return material.comp_349().toughness();
    }

    @Override
    public int method_7837() {
        return material.comp_349().enchantability();
    }

    /** Puts the piece on (swapping with what was worn there) and plays the material's equip sound. */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_1304 slot = getSlotType();
        class_1799 worn = user.method_6118(slot);
        if (class_1799.areEqual(stack, worn)) {
            return class_1271.method_22431(stack);
        }
        user.equipStack(slot, stack.method_7972());
        user.method_5783(material.comp_349().equipSound().comp_349(), 1.0F, 1.0F);
        class_1799 left = worn.method_7960() ? class_1799.field_8037 : worn.method_7972();
        if (user.method_7337()) {
            return class_1271.method_29237(stack, world.field_9236);
        }
        return class_1271.method_29237(left, world.field_9236);
    }

    /** Stand-in for ArmorItem$Type: helmet, chestplate, leggings or boots. */
    public static enum class_8051 implements class_3542 {
        field_41934(class_1304.HEAD, 11, "helmet"), // HELMET
        field_41935(class_1304.CHEST, 16, "chestplate"), // CHESTPLATE
        field_41936(class_1304.LEGS, 15, "leggings"), // LEGGINGS
        field_41937(class_1304.field_6166, 13, "boots"); // BOOTS

        private final class_1304 slot;
        private final int baseMaxDamage;
        private final String name;

        class_8051(class_1304 slot, int baseMaxDamage, String name) {
            this.slot = slot;
            this.baseMaxDamage = baseMaxDamage;
            this.name = name;
        }

        /** The durability of this type for a material's multiplier (helmet 11, chestplate 16, leggings 15, boots 13 per point). */
        public int method_56690(int multiplier) { // getMaxDamage
            return baseMaxDamage * multiplier;
        }

        public class_1304 getEquipmentSlot() {
            return slot;
        }

        public String getName() {
            return name;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }
}
