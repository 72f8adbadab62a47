/*
 * Two hand and four armour slots, each named and indexed within its group.
 */
package net.minecraft;

/** Stand-in for Minecraft's EquipmentSlot (entity/EquipmentSlot): hands and armour slots. */
public enum class_1304 implements class_3542 {
    field_6173("mainhand", true, 0), // MAINHAND
    field_6171("offhand", true, 1), // OFFHAND
    field_6166("feet", false, 0), // FEET
    LEGS("legs", false, 1),
    CHEST("chest", false, 2),
    HEAD("head", false, 3);

    private final String name;
    private final boolean hand;
    private final int entityIndex;

    class_1304(String name, boolean hand, int entityIndex) {
        this.name = name;
        this.hand = hand;
        this.entityIndex = entityIndex;
    }

    public boolean isArmorSlot() {
        return !hand;
    }

    public int getEntitySlotId() {
        return entityIndex;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
