/*
 * Unlike the game's class, tick only counts the duration down (leaving -1 as it is) and never
 * applies the effect to an entity.
 */
package net.minecraft;

/** Stand-in for Minecraft's StatusEffectInstance (entity/effect/StatusEffectInstance): an effect with amplifier and remaining ticks. */
public class class_1293 implements Comparable<class_1293> {
    private final class_6880<class_1291> type;
    private int duration;
    private int amplifier;
    private final boolean ambient;
    private final boolean showParticles;
    private final boolean showIcon;

    public class_1293(class_6880<class_1291> type, int duration) {
        this(type, duration, 0);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(type, duration, amplifier, ambient, showParticles, showParticles);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public class_1293(class_1293 other) {
        this(other.type, other.duration, other.amplifier, other.ambient, other.showParticles, other.showIcon);
    }

    public int method_5578() { // getAmplifier
        return amplifier;
    }

    public class_6880<class_1291> method_5579() { // getEffectType
        return type;
    }

    public int method_5584() { // getDuration
        return duration;
    }

    public boolean isInfinite() {
        return duration == -1;
    }

    /** Counts one tick down; false once it has run out. */
    public boolean tick() {
        if (duration > 0) {
            duration--;
        }
        return duration != 0;
    }

    /** Takes the stronger or longer of two instances of one effect, as the game does when an effect is re-applied. */
    public boolean upgrade(class_1293 that) {
        // The game also keeps a weaker but longer instance as a hidden effect and treats infinite
        // (-1) as the longest duration; neither happens here.
        boolean changed = false;
        if (that.amplifier > amplifier) {
            amplifier = that.amplifier;
            duration = that.duration;
            changed = true;
        } else if (that.amplifier == amplifier && that.duration > duration) {
            duration = that.duration;
            changed = true;
        }
        return changed;
    }

    @Override
    public int compareTo(class_1293 o) {
        return Integer.compare(duration, o.duration);
    }

    @Override
    public String toString() {
        return type.comp_349() + " x" + (amplifier + 1) + ", Duration: " + duration;
    }
}
