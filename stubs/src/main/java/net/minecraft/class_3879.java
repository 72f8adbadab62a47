package net.minecraft;

import java.util.function.Function;

/** Stand-in for Minecraft's Model (client/model/Model): something drawn into a vertex consumer, with the render layer its textures use. */
public abstract class class_3879 {
    protected final Function<class_2960, class_1921> layerFactory;

    public class_3879(Function<class_2960, class_1921> layerFactory) {
        this.layerFactory = layerFactory;
    }

    /** Stand-in name: the render layer for a texture of this model. */
    public final class_1921 getLayer(class_2960 texture) {
        return layerFactory.apply(texture);
    }

    /** Draws the model; color is packed ARGB (-1 is opaque white). */
    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color); // render
}
