package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/** Stand-in for Minecraft's IntProperty (state/property/IntProperty): the integers from min to max. */
public class class_2758 extends class_2769<Integer> {
    private final int min;
    private final int max;
    private final List<Integer> values;

    protected class_2758(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0) {
            throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
        }
        if (max <= min) {
            throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
        }
        this.min = min;
        this.max = max;
        List<Integer> list = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            list.add(i);
        }
        this.values = Collections.unmodifiableList(list);
    }

    public static class_2758 method_11867(String name, int min, int max) { // of
        return new class_2758(name, min, max);
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    @Override
    public List<Integer> getValues() {
        return values;
    }

    @Override
    public String name(Integer value) {
        return value.toString();
    }

    @Override
    public Optional<Integer> parse(String name) {
        try {
            int v = Integer.parseInt(name);
            return v >= min && v <= max ? Optional.of(v) : Optional.empty();
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }
}
