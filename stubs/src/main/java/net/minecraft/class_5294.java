package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2ObjectArrayMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectMap;

/**
 * Stand-in for Minecraft's DimensionEffects (client/render/DimensionEffects): how the client draws a
 * dimension's sky, clouds and fog, looked up by the effects id a dimension type names (the game's
 * own overworld effects unless something else is registered under that id).
 */
public abstract class class_5294 {
    private static final Object2ObjectMap<class_2960, class_5294> field_24609 = new Object2ObjectArrayMap<>(); // BY_IDENTIFIER
    /** Stand-in name: the id dimension types use for the overworld effects. */
    public static final class_2960 OVERWORLD_ID = class_2960.method_60656("overworld");

    static {
        field_24609.put(OVERWORLD_ID, new Overworld());
    }

    private final float cloudsHeight;
    private final boolean alternateSkyColor;
    private final class_5401 skyType;
    private final boolean brightenLighting;
    private final boolean darkened;

    public class_5294(float cloudsHeight, boolean alternateSkyColor, class_5401 skyType, boolean brightenLighting, boolean darkened) {
        this.cloudsHeight = cloudsHeight;
        this.alternateSkyColor = alternateSkyColor;
        this.skyType = skyType;
        this.brightenLighting = brightenLighting;
        this.darkened = darkened;
    }

    /** Stand-in name: the effects registered under the id, else the overworld's. */
    public static class_5294 byId(class_2960 id) {
        class_5294 effects = id == null ? null : field_24609.get(id);
        return effects != null ? effects : field_24609.get(OVERWORLD_ID);
    }

    /** Stand-in name: the effects for a dimension type (its effects id), as the client world picks them. */
    public static class_5294 byDimensionType(class_2874 type) {
        return byId(effectsId(type));
    }

    /** Stand-in name: the effects id a dimension type names, or the overworld's. */
    public static class_2960 effectsId(class_2874 type) {
        return type != null && type.effects() != null ? type.effects() : OVERWORLD_ID;
    }

    public abstract class_243 method_28112(class_243 color, float sunHeight); // adjustFogColor

    public abstract boolean method_28110(int camX, int camY); // useThickFog

    public float getCloudsHeight() {
        return cloudsHeight;
    }

    public boolean isAlternateSkyColor() {
        return alternateSkyColor;
    }

    public class_5401 getSkyType() {
        return skyType;
    }

    public boolean shouldBrightenLighting() {
        return brightenLighting;
    }

    public boolean isDarkened() {
        return darkened;
    }

    /** SkyType. */
    public enum class_5401 {
        field_25639, // NONE
        NORMAL,
        END;
    }

    /** Stand-in for DimensionEffects.Overworld: clouds at 192, the normal sky, fog darkening with the sun. */
    public static class Overworld extends class_5294 {
        public Overworld() {
            super(192.0F, true, class_5401.NORMAL, false, false);
        }

        @Override
        public class_243 method_28112(class_243 color, float sunHeight) {
            double light = sunHeight * 0.9 + 0.1;
            return color.method_18805(light, light, light);
        }

        @Override
        public boolean method_28110(int camX, int camY) {
            return false;
        }
    }
}
