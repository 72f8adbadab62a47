package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's EntityAttributeInstance (entity/attribute/EntityAttributeInstance): one entity's base
 * value of an attribute plus its modifiers. The value is the base, plus every "add value" modifier, times
 * (1 + the sum of "add multiplied base" modifiers), times (1 + each "add multiplied total" modifier), clamped.
 */
public class class_1324 {
    /** Operations, numbered as the game numbers them. */
    public static final int ADD_VALUE = 0;
    public static final int ADD_MULTIPLIED_BASE = 1;
    public static final int ADD_MULTIPLIED_TOTAL = 2;

    private final class_6880<class_1320> attribute;
    private final Map<class_2960, Modifier> modifiers = new LinkedHashMap<>();
    private double baseValue;
    private double value;
    private boolean dirty = true;

    public class_1324(class_6880<class_1320> attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public class_6880<class_1320> getAttribute() {
        return attribute;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public void method_6192(double baseValue) { // setBaseValue
        if (baseValue != this.baseValue) {
            this.baseValue = baseValue;
            this.dirty = true;
        }
    }

    /** Adds (or replaces) the modifier with this id. */
    public void addModifier(class_2960 id, double amount, int operation) {
        if (operation < ADD_VALUE || operation > ADD_MULTIPLIED_TOTAL) {
            throw new IllegalArgumentException("Unknown operation " + operation);
        }
        modifiers.put(id, new Modifier(id, amount, operation));
        dirty = true;
    }

    public boolean removeModifier(class_2960 id) {
        boolean removed = modifiers.remove(id) != null;
        dirty |= removed;
        return removed;
    }

    public boolean hasModifier(class_2960 id) {
        return modifiers.containsKey(id);
    }

    public Modifier getModifier(class_2960 id) {
        return modifiers.get(id);
    }

    public Collection<Modifier> getModifiers() {
        return List.copyOf(modifiers.values());
    }

    public void clearModifiers() {
        if (!modifiers.isEmpty()) {
            modifiers.clear();
            dirty = true;
        }
    }

    public double getValue() {
        if (dirty) {
            value = compute();
            dirty = false;
        }
        return value;
    }

    private double compute() {
        double base = baseValue;
        List<Modifier> all = new ArrayList<>(modifiers.values());
        for (Modifier m : all) {
            if (m.operation() == ADD_VALUE) {
                base += m.amount();
            }
        }
        double result = base;
        for (Modifier m : all) {
            if (m.operation() == ADD_MULTIPLIED_BASE) {
                result += base * m.amount();
            }
        }
        for (Modifier m : all) {
            if (m.operation() == ADD_MULTIPLIED_TOTAL) {
                result *= 1.0 + m.amount();
            }
        }
        return attribute.comp_349().clamp(result);
    }

    @Override
    public String toString() {
        return attribute.comp_349() + "=" + getValue() + " (base " + baseValue + ", " + modifiers.size() + " modifiers)";
    }

    /** One modifier: an id, an amount and an operation (ADD_VALUE, ADD_MULTIPLIED_BASE, ADD_MULTIPLIED_TOTAL). */
    public static record Modifier(class_2960 id, double amount, int operation) {
    }
}
