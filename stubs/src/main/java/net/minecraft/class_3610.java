/*
 * Holds only part of FluidState's methods, each passing the call to its fluid.
 */
package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's FluidState (fluid/FluidState): one state of a fluid (still or flowing, level, falling). */
public class class_3610 extends class_2688<class_3611, class_3610> {
    public class_3610(class_3611 fluid, Map<class_2769<?>, Comparable<?>> entries) {
        super(fluid, entries);
    }

    public class_3611 method_15772() { // getFluid
        return owner;
    }

    public boolean method_39360(class_3611 fluid) { // isOf
        return owner == fluid;
    }

    public boolean isOf(class_6880<class_3611> entry) {
        return owner == entry.comp_349();
    }

    public boolean isStill() {
        return owner.method_15793(this);
    }

    public boolean isEqualAndStill(class_3611 fluid) {
        return owner == fluid && isStill();
    }

    public boolean isEmpty() {
        return owner.isEmpty();
    }

    public int getLevel() {
        return owner.method_15779(this);
    }

    public float getHeight() {
        return owner.getHeight(this);
    }

    public class_2680 getBlockState() {
        return owner.method_15790(this);
    }

    public float getBlastResistance() {
        return owner.method_15784();
    }

    public boolean isIn(class_6862<class_3611> tag) {
        return owner.isIn(tag);
    }

    public boolean canBeReplacedWith(class_1922 world, class_2338 pos, class_3611 fluid, class_2350 direction) {
        return owner.method_15777(this, world, pos, fluid, direction);
    }

    /** Runs the fluid's scheduled tick (spreading for flowing fluids). */
    public void onScheduledTick(class_1937 world, class_2338 pos) {
        owner.onScheduledTick(world, pos, this);
    }

    public void onRandomTick(class_1937 world, class_2338 pos, class_5819 random) {
        owner.onRandomTick(world, pos, this, random);
    }

    public boolean hasRandomTicks() {
        return owner.hasRandomTicks();
    }
}
