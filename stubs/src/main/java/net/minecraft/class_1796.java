package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's ItemCooldownManager (entity/player/ItemCooldownManager): per-item cooldowns that run out by tick. */
public class class_1796 {
    private final Map<class_1792, int[]> entries = new HashMap<>();
    private int tick;

    public boolean method_7904(class_1792 item) { // isCoolingDown
        return getCooldownProgress(item) > 0.0F;
    }

    public float getCooldownProgress(class_1792 item) {
        int[] entry = entries.get(item);
        if (entry == null) {
            return 0.0F;
        }
        float total = entry[1] - entry[0];
        float left = entry[1] - tick;
        return Math.max(0.0F, Math.min(1.0F, left / total));
    }

    /** Ticks left before the item can be used again (0 when none). */
    public int getRemaining(class_1792 item) {
        int[] entry = entries.get(item);
        return entry == null ? 0 : Math.max(0, entry[1] - tick);
    }

    public void method_7906(class_1792 item, int duration) { // set
        entries.put(item, new int[] {tick, tick + duration});
    }

    public void remove(class_1792 item) {
        entries.remove(item);
    }

    /** Forgets every cooldown (they are not saved, so a player joining again has none). */
    public void clear() {
        entries.clear();
    }

    public void update() {
        tick++;
        entries.values().removeIf(entry -> entry[1] <= tick);
    }
}
