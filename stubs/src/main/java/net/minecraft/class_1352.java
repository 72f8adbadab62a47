package net.minecraft;

import java.util.EnumSet;

/**
 * Stand-in for Minecraft's Goal (entity/ai/goal/Goal): one behaviour a mob's GoalSelector starts, ticks and stops.
 * The controls a goal claims decide which goals may run together.
 */
public abstract class class_1352 {
    /** Whether the goal also ticks on the in-between ticks (the game's shouldRunEveryTick). */
    public boolean shouldRunEveryTick() {
        return false;
    }

    private final EnumSet<class_4134> controls = EnumSet.noneOf(class_4134.class);

    public abstract boolean method_6264(); // canStart

    public boolean method_6266() { // shouldContinue
        return method_6264();
    }

    /** Whether a goal of higher priority may take this one's controls. */
    public boolean canStop() {
        return true;
    }

    public void method_6269() { // start
    }

    public void method_6270() { // stop
    }

    public void method_6268() { // tick
    }

    public void method_6265(EnumSet<class_4134> controls) { // setControls
        this.controls.clear();
        this.controls.addAll(controls);
    }

    public EnumSet<class_4134> getControls() {
        return EnumSet.copyOf(controls);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /** Stand-in for Goal$Control: what a goal drives. */
    public static enum class_4134 {
        field_18405, // MOVE
        field_18406, // LOOK
        JUMP,
        TARGET
    }
}
