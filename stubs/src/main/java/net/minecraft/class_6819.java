package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's VegetationPlacedFeatures (world/gen/feature/VegetationPlacedFeatures): vanilla vegetation keys and tree placement lists. */
public class class_6819 {
    public static final class_5321<class_6796> field_36135 = class_5321.method_29179(class_7924.field_41245, class_2960.method_60656("trees_plains")); // TREES_PLAINS

    /** count, in square, no surface water, ocean-floor heightmap, biome, and a check that the sapling would survive there. */
    public static List<class_6797> method_39741(class_6797 countModifier, class_2248 sapling) { // treeModifiersWithWouldSurvive
        return List.of(countModifier, class_5450.method_39639(), new class_6817.SurfaceWaterDepthFilter(0), class_6817.OCEAN_FLOOR_HEIGHTMAP,
                class_6792.method_39614(), class_6658.method_39618(class_6646.wouldSurvive(sapling.method_9564(), class_2338.field_10980)));
    }
}
