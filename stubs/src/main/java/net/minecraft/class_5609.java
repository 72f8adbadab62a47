package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's ModelData (client/model/ModelData): the root of a part tree being built. */
public class class_5609 {
    private final class_5610 root = new class_5610(List.of(), class_5603.NONE);

    public class_5610 method_32111() { // getRoot
        return root;
    }
}
