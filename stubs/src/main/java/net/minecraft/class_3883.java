package net.minecraft;

/** Stand-in for Minecraft's FeatureRendererContext (client/render/entity/feature/FeatureRendererContext): what a feature renderer reads from its entity renderer. */
public interface class_3883<T extends class_1297, M extends class_583<T>> {
    /** Stand-in name (getModel). */
    M getModel();

    class_2960 method_3931(T entity); // getTexture
}
