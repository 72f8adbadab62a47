package net.fabricmc.fabric.api.client.render.fluid.v1;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3610;

/** Stand-in for Fabric API's SimpleFluidRenderHandler: a still and a flowing texture and one tint. */
public class SimpleFluidRenderHandler implements FluidRenderHandler {
    protected final class_2960 stillTexture;
    protected final class_2960 flowingTexture;
    protected final int tint;

    public SimpleFluidRenderHandler(class_2960 stillTexture, class_2960 flowingTexture, int tint) {
        this.stillTexture = stillTexture;
        this.flowingTexture = flowingTexture;
        this.tint = tint;
    }

    /**
     * Fabric API also has a constructor that takes an overlay texture; this stub keeps only the
     * still and flowing textures.
     */
    public SimpleFluidRenderHandler(class_2960 stillTexture, class_2960 flowingTexture) {
        this(stillTexture, flowingTexture, -1);
    }

    @Override
    public class_2960[] getFluidTextures() {
        return new class_2960[]{stillTexture, flowingTexture};
    }

    @Override
    public int getFluidColor(class_1922 view, class_2338 pos, class_3610 state) {
        return tint;
    }
}
