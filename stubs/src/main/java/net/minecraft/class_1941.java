package net.minecraft;

/** Stand-in for Minecraft's CollisionView (world/CollisionView): collision questions. */
public interface class_1941 extends class_1922 {
    boolean method_8587(class_1297 entity, class_238 box); // isSpaceEmpty
}
