package net.minecraft;

/** Stand-in for Minecraft's ModifiableWorld (world/ModifiableWorld): changes blocks and adds entities. */
public interface class_1945 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags); // setBlockState

    boolean method_8650(class_2338 pos, boolean move); // removeBlock

    boolean method_22352(class_2338 pos, boolean drop); // breakBlock

    boolean method_8649(class_1297 entity); // spawnEntity
}
