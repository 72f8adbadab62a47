/*
 * Unlike vanilla, lava's spread numbers here ignore the world (vanilla gives ultrawarm dimensions
 * faster, farther lava), lava never ticks randomly, and neither fluid acts before breaking a
 * block.
 */
package net.minecraft;

import java.util.Optional;

/**
 * Stand-in for Minecraft's Fluids (fluid/Fluids): empty, water and lava (still and flowing),
 * registered under their vanilla ids. Water and lava are plain flowable fluids (water: infinite,
 * level drop 1, tick rate 5, reach 4; lava: level drop 2, tick rate 30, reach 2).
 */
public class class_3612 {
    public static final class_3611 EMPTY = register("empty", new Empty());
    public static final class_3609 FLOWING_WATER = register("flowing_water", new Water.Flowing());
    public static final class_3609 field_15910 = register("water", new Water.Still()); // WATER
    public static final class_3609 FLOWING_LAVA = register("flowing_lava", new Lava.Flowing());
    public static final class_3609 field_15908 = register("lava", new Lava.Still()); // LAVA

    private static <T extends class_3611> T register(String id, T fluid) {
        return class_2378.method_10230(class_7923.field_41173, class_2960.method_60656(id), fluid);
    }

    /** Stand-in for EmptyFluid: the fluid of every dry block. */
    public static class Empty extends class_3611 {
        @Override
        public class_1792 method_15774() {
            return class_1802.AIR;
        }

        @Override
        protected boolean method_15777(class_3610 state, class_1922 world, class_2338 pos, class_3611 fluid, class_2350 direction) {
            return true;
        }

        @Override
        public int method_15789(class_4538 world) {
            return 0;
        }

        @Override
        protected float method_15784() {
            return 0.0F;
        }

        @Override
        protected class_2680 method_15790(class_3610 state) {
            return class_2246.field_10124.method_9564();
        }

        @Override
        public boolean method_15793(class_3610 state) {
            return false;
        }

        @Override
        public int method_15779(class_3610 state) {
            return 0;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public float getHeight(class_3610 state) {
            return 0.0F;
        }
    }

    /** Water or lava, still or flowing. */
    private abstract static class Basic extends class_3609 {
        /** Marks the flowing form (it carries the level property); read in the constructor, so no field. */
        interface FlowingForm {
        }

        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
            super.method_15775(builder);
            if (this instanceof FlowingForm) {
                builder.method_11667(field_15900);
            }
        }

        @Override
        public boolean method_15793(class_3610 state) {
            return !(this instanceof FlowingForm);
        }

        @Override
        public int method_15779(class_3610 state) {
            return this instanceof FlowingForm ? state.method_11654(field_15900) : 8;
        }

        @Override
        protected boolean method_15777(class_3610 state, class_1922 world, class_2338 pos, class_3611 fluid, class_2350 direction) {
            // Water and lava share this rule; vanilla's lava instead lets only water replace it,
            // and only when the lava stands high enough.
            return direction == class_2350.field_11033 && !fluid.method_15780(this);
        }

        @Override
        protected float method_15784() {
            return 100.0F;
        }
    }

    /** Stand-in for WaterFluid. */
    public abstract static class Water extends Basic {
        public static class Still extends Water {
        }

        public static class Flowing extends Water implements FlowingForm {
        }

        @Override
        public class_3611 method_15750() {
            return FLOWING_WATER;
        }

        @Override
        public class_3611 method_15751() {
            return field_15910;
        }

        @Override
        public class_1792 method_15774() {
            return class_1802.WATER_BUCKET;
        }

        @Override
        public boolean method_15780(class_3611 fluid) {
            return fluid == field_15910 || fluid == FLOWING_WATER;
        }

        /**
         * Fixed true here; vanilla water reads the waterSourceConversion game rule.
         */
        @Override
        protected boolean method_15737(class_1937 world) {
            return true;
        }

        /**
         * Vanilla's water drops the broken block's items here; this stub does nothing.
         */
        @Override
        protected void method_15730(class_1936 world, class_2338 pos, class_2680 state) {
        }

        @Override
        protected int method_15733(class_4538 world) {
            return 4;
        }

        @Override
        protected int method_15739(class_4538 world) {
            return 1;
        }

        @Override
        public int method_15789(class_4538 world) {
            return 5;
        }

        @Override
        protected class_2680 method_15790(class_3610 state) {
            return class_2246.field_10382.method_9564().method_11657(class_2404.field_11278, method_15741(state));
        }

        @Override
        public Optional<class_3414> getBucketFillSound() {
            return Optional.of(class_3417.field_15126);
        }
    }

    /** Stand-in for LavaFluid. */
    public abstract static class Lava extends Basic {
        public static class Still extends Lava {
        }

        public static class Flowing extends Lava implements FlowingForm {
        }

        @Override
        public class_3611 method_15750() {
            return FLOWING_LAVA;
        }

        @Override
        public class_3611 method_15751() {
            return field_15908;
        }

        @Override
        public class_1792 method_15774() {
            return class_1802.LAVA_BUCKET;
        }

        @Override
        public boolean method_15780(class_3611 fluid) {
            return fluid == field_15908 || fluid == FLOWING_LAVA;
        }

        /**
         * Fixed false here; vanilla lava reads the lavaSourceConversion game rule.
         */
        @Override
        protected boolean method_15737(class_1937 world) {
            return false;
        }

        /**
         * Vanilla's lava plays its extinguish event here; this stub does nothing.
         */
        @Override
        protected void method_15730(class_1936 world, class_2338 pos, class_2680 state) {
        }

        @Override
        protected int method_15733(class_4538 world) {
            return 2;
        }

        @Override
        protected int method_15739(class_4538 world) {
            return 2;
        }

        /**
         * Vanilla lava ticks every 10 instead in ultrawarm dimensions.
         */
        @Override
        public int method_15789(class_4538 world) {
            return 30;
        }

        @Override
        protected class_2680 method_15790(class_3610 state) {
            return class_2246.LAVA.method_9564().method_11657(class_2404.field_11278, method_15741(state));
        }

        @Override
        public Optional<class_3414> getBucketFillSound() {
            return Optional.of(class_2498.sound("item.bucket.fill_lava"));
        }
    }
}
