package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Minecraft's RenderLayer (client/render/RenderLayer): a named way of drawing, with
 * the texture it binds for the entity layers. The same name and texture give the same layer.
 */
public class class_1921 {
    private static final Map<String, class_1921> LAYERS = new ConcurrentHashMap<>();
    private static final class_1921 CUTOUT = new class_1921("cutout", null);
    private static final class_1921 TRANSLUCENT = new class_1921("translucent", null);

    private final String name;
    private final class_2960 texture;

    protected class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    private static class_1921 of(String name, class_2960 texture) {
        return LAYERS.computeIfAbsent(name + "|" + texture, k -> new class_1921(name, texture));
    }

    public static class_1921 method_23578(class_2960 texture) { // getEntityCutoutNoCull
        return of("entity_cutout_no_cull", texture);
    }

    public static class_1921 method_23580(class_2960 texture) { // getEntityTranslucent
        return of("entity_translucent", texture);
    }

    public static class_1921 method_23581() { // getCutout
        return CUTOUT;
    }

    public static class_1921 method_23583() { // getTranslucent
        return TRANSLUCENT;
    }

    /** Stand-in only: the layer's name, e.g. entity_translucent. */
    public String getName() {
        return name;
    }

    /** Stand-in only: the texture an entity layer binds, or null for the block layers. */
    public class_2960 getTexture() {
        return texture;
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }
}
