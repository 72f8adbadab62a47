package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's GoalSelector (entity/ai/goal/GoalSelector): a mob's goals by priority (lower runs first).
 * Each tick: running goals that should not continue stop; then, by priority, goals that can start take their
 * controls (stopping a running goal of lower priority that holds one); then every running goal ticks.
 */
public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<class_1352.class_4134, Entry> owners = new EnumMap<>(class_1352.class_4134.class);

    public void method_6277(int priority, class_1352 goal) { // add
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    /** Stops (if running) and removes the goal. */
    public void remove(class_1352 goal) {
        for (Entry entry : new ArrayList<>(goals)) {
            if (entry.goal == goal) {
                if (entry.running) {
                    stop(entry);
                }
                goals.remove(entry);
            }
        }
    }

    public void tick() {
        for (Entry entry : new ArrayList<>(goals)) {
            if (entry.running && !entry.goal.method_6266()) {
                stop(entry);
            }
        }
        for (Entry entry : new ArrayList<>(goals)) {
            if (!entry.running && canTakeControls(entry) && entry.goal.method_6264()) {
                for (class_1352.class_4134 control : entry.goal.getControls()) {
                    Entry holder = owners.get(control);
                    if (holder != null && holder.running) {
                        stop(holder);
                    }
                    owners.put(control, entry);
                }
                entry.running = true;
                entry.goal.method_6269();
            }
        }
        tickGoals(true);
    }

    /** Ticks the running goals: all of them, or (on the game's in-between ticks) only those that run every tick. */
    public void tickGoals(boolean tickAll) {
        for (Entry entry : new ArrayList<>(goals)) {
            if (entry.running && (tickAll || entry.goal.shouldRunEveryTick())) {
                entry.goal.method_6268();
            }
        }
    }

    private boolean canTakeControls(Entry entry) {
        for (class_1352.class_4134 control : entry.goal.getControls()) {
            Entry holder = owners.get(control);
            if (holder != null && holder.running && (holder.priority <= entry.priority || !holder.goal.canStop())) {
                return false;
            }
        }
        return true;
    }

    private void stop(Entry entry) {
        entry.running = false;
        owners.values().removeIf(holder -> holder == entry);
        entry.goal.method_6270();
    }

    /** Stops every running goal (a mob that dies or is removed). */
    public void stopAll() {
        for (Entry entry : new ArrayList<>(goals)) {
            if (entry.running) {
                stop(entry);
            }
        }
    }

    public List<class_1352> getGoals() {
        return goals.stream().map(e -> e.goal).toList();
    }

    public List<class_1352> getRunningGoals() {
        return goals.stream().filter(e -> e.running).map(e -> e.goal).toList();
    }

    public boolean isRunning(class_1352 goal) {
        return goals.stream().anyMatch(e -> e.goal == goal && e.running);
    }

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
