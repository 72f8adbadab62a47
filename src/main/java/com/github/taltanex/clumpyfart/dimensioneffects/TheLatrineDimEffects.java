/*
 * Client-only class_5294 subtype: its constructor passes a cloud height chosen by whether the
 * "iris" mod is loaded, and its overrides return the color unchanged and always false.
 */
package com.github.taltanex.clumpyfart.dimensioneffects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_243;
import net.minecraft.class_5294;

@Environment(EnvType.CLIENT)
public final class TheLatrineDimEffects extends class_5294 {
    /**
     * Decided once, when the class initializes, rather than on each construction.
     */
    private static final float CLOUDS_HEIGHT = FabricLoader.getInstance().isModLoaded("iris")
        ? Float.NEGATIVE_INFINITY
        : Float.NaN;

    public TheLatrineDimEffects() {
        super(CLOUDS_HEIGHT, true, class_5401.field_25639, true, true);
    }

    @Override
    public class_243 method_28112(class_243 color, float sunHeight) {
        return color;
    }

    @Override
    public boolean method_28110(int camX, int camY) {
        return false;
    }
}
