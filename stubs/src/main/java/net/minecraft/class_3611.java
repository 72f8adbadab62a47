package net.minecraft;

import java.util.Optional;

/**
 * Stand-in for Minecraft's Fluid (fluid/Fluid): a fluid type with its own states (built from
 * appendProperties like a block's), the block it places and the bucket that carries it.
 */
public abstract class class_3611 {
    protected final class_2689<class_3611, class_3610> stateManager;
    private class_3610 defaultState;

    protected class_3611() {
        class_2689.class_2690<class_3611, class_3610> builder = new class_2689.class_2690<>(this);
        this.method_15775(builder);
        this.stateManager = builder.build(class_3610::new);
        this.setDefaultState(this.stateManager.method_11664());
    }

    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) { // appendProperties
    }

    public class_2689<class_3611, class_3610> getStateManager() {
        return stateManager;
    }

    protected final void setDefaultState(class_3610 state) {
        this.defaultState = state;
    }

    public final class_3610 getDefaultState() {
        return defaultState;
    }

    public abstract class_1792 method_15774(); // getBucketItem

    protected abstract boolean method_15777(class_3610 state, class_1922 world, class_2338 pos, class_3611 fluid, class_2350 direction); // canBeReplacedWith

    public abstract int method_15789(class_4538 world); // getTickRate

    protected abstract float method_15784(); // getBlastResistance

    protected abstract class_2680 method_15790(class_3610 state); // toBlockState

    public abstract boolean method_15793(class_3610 state); // isStill

    public abstract int method_15779(class_3610 state); // getLevel

    public boolean method_15780(class_3611 fluid) { // matchesType
        return fluid == this;
    }

    public boolean isEmpty() {
        return false;
    }

    /** A scheduled fluid tick at pos (the fluid's block schedules it); flowing fluids spread here. */
    protected void onScheduledTick(class_1937 world, class_2338 pos, class_3610 state) {
    }

    protected void onRandomTick(class_1937 world, class_2338 pos, class_3610 state, class_5819 random) {
    }

    protected boolean hasRandomTicks() {
        return false;
    }

    public float getHeight(class_3610 state) {
        return state.getLevel() / 9.0F;
    }

    public Optional<class_3414> getBucketFillSound() {
        return Optional.empty();
    }

    public class_6880<class_3611> getRegistryEntry() {
        return class_7923.field_41173.method_47983(this);
    }

    public boolean isIn(class_6862<class_3611> tag) {
        return getRegistryEntry().method_40220(tag);
    }

    @Override
    public String toString() {
        return getRegistryEntry().method_40230().map(k -> k.method_29177().toString()).orElse(getClass().getSimpleName());
    }
}
