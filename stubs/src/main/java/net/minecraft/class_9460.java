package net.minecraft;

/** Stand-in for Minecraft's EquipmentHolder (entity/EquipmentHolder): stacks by equipment slot. */
public interface class_9460 {
    class_1799 method_6118(class_1304 slot); // getEquippedStack
}
