package net.minecraft;

/** Stand-in for Minecraft's VehicleInventory (entity/vehicle/VehicleInventory): an inventory carried by an entity (chest boats, minecarts). */
public interface class_7265 extends class_1263 {
    class_243 method_19538(); // getPos

    boolean method_31481(); // isRemoved

    class_1937 method_37908(); // getWorld

    class_238 method_5829(); // getBoundingBox
}
