package net.minecraft;

import com.google.gson.JsonPrimitive;

/** Stand-in for Minecraft's VariantSettings (data/client/VariantSettings): the block state variant fields. */
public class class_4936 {
    public static final class_4938<class_2960> field_22887 = new class_4938<>("model", id -> new JsonPrimitive(id.toString())); // MODEL
    /** X */
    public static final class_4938<Rotation> X = new class_4938<>("x", r -> new JsonPrimitive(r.degrees));
    /** Y */
    public static final class_4938<Rotation> Y = new class_4938<>("y", r -> new JsonPrimitive(r.degrees));
    /** UVLOCK */
    public static final class_4938<Boolean> UVLOCK = new class_4938<>("uvlock", JsonPrimitive::new);

    /** Stand-in for VariantSettings$Rotation. */
    public enum Rotation {
        R0(0), R90(90), R180(180), R270(270);

        public final int degrees;

        Rotation(int degrees) {
            this.degrees = degrees;
        }

        /** The rotation of this many degrees (any multiple of 90). */
        public static Rotation of(int degrees) {
            return values()[Math.floorMod(degrees, 360) / 90];
        }
    }
}
