package net.minecraft;

/**
 * Stand-in for Minecraft's AnimationState (entity/AnimationState): whether an animation runs and for how long. It
 * starts at an entity age (in ticks); update(age, speed) adds the ticks since the last update (times the speed,
 * 50 ms a tick) to the running time.
 */
public class class_7094 {
    private static final long STOPPED = Long.MAX_VALUE;
    private long updatedAt = STOPPED;
    private long timeRunning;

    public void start(int age) {
        this.updatedAt = age * 50L;
        this.timeRunning = 0L;
    }

    public void method_41324(int age) { // startIfNotRunning
        if (!isRunning()) {
            start(age);
        }
    }

    public void method_41325() { // stop
        this.updatedAt = STOPPED;
    }

    public void setRunning(boolean running, int age) {
        if (running) {
            method_41324(age);
        } else {
            method_41325();
        }
    }

    public boolean isRunning() {
        return updatedAt != STOPPED;
    }

    public void update(float animationProgress, float speedMultiplier) {
        if (isRunning()) {
            long now = (long) (animationProgress * 50.0F);
            timeRunning += (long) ((now - updatedAt) * speedMultiplier);
            updatedAt = now;
        }
    }

    /** Milliseconds the animation has run, as of the last update. */
    public long getTimeRunning() {
        return timeRunning;
    }
}
