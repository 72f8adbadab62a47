package net.fabricmc.fabric.api.client.render.fluid.v1;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3610;

/** Stand-in for Fabric API's FluidRenderHandler: how the client draws a fluid (its textures and tint). */
public interface FluidRenderHandler {
    /** Stand-in for getFluidSprites: the still and flowing textures. */
    class_2960[] getFluidTextures();

    /** The tint (0xRRGGBB) of the fluid at that position; -1 is none. */
    default int getFluidColor(class_1922 view, class_2338 pos, class_3610 state) {
        return -1;
    }
}
