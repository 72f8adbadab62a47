package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.class_1761;

/** Stand-in for Fabric API's FabricItemGroup: builder() gives a fresh ItemGroup.Builder. */
public final class FabricItemGroup {
    private FabricItemGroup() {
    }

    /** A new, empty ItemGroup.Builder; the mod sets its name, icon and entries and builds it. */
    public static class_1761.class_7913 builder() {
        return new class_1761.class_7913();
    }
}
