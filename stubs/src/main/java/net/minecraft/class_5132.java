package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Minecraft's DefaultAttributeContainer (entity/attribute/DefaultAttributeContainer): the attributes an
 * entity type has and their base values. A living entity's attribute instances start from these.
 */
public class class_5132 {
    private final Map<class_6880<class_1320>, Double> baseValues;

    private class_5132(Map<class_6880<class_1320>, Double> baseValues) {
        this.baseValues = baseValues;
    }

    public boolean has(class_6880<class_1320> attribute) {
        return baseValues.containsKey(attribute);
    }

    public double getBaseValue(class_6880<class_1320> attribute) {
        Double value = baseValues.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.comp_349());
        }
        return value;
    }

    /** With no modifiers a default value is its base value. */
    public double getValue(class_6880<class_1320> attribute) {
        return getBaseValue(attribute);
    }

    /** A fresh instance of this attribute at its base value (null if this container lacks it). */
    public class_1324 createInstance(class_6880<class_1320> attribute) {
        return has(attribute) ? new class_1324(attribute, getBaseValue(attribute)) : null;
    }

    public Set<class_6880<class_1320>> getAttributes() {
        return Collections.unmodifiableSet(baseValues.keySet());
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        baseValues.forEach((attribute, value) -> out.append(out.length() > 1 ? ", " : "").append(attribute.comp_349()).append('=').append(value));
        return out.append('}').toString();
    }

    /** Stand-in for DefaultAttributeContainer$Builder. */
    public static class class_5133 {
        static {
            class_5134.bootstrap();
        }

        private final Map<class_6880<class_1320>, Double> values = new LinkedHashMap<>();
        private boolean built;

        public class_5133() {
        }

        /** Adds the attribute at its own default value. */
        public class_5132.class_5133 add(class_6880<class_1320> attribute) {
            return method_26868(attribute, attribute.comp_349().getDefaultValue());
        }

        public class_5132.class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) { // add
            if (built) {
                throw new UnsupportedOperationException("Tried to change value for default attribute instance: " + attribute.comp_349());
            }
            values.put(attribute, baseValue);
            return this;
        }

        public class_5132 method_26866() { // build
            built = true;
            return new class_5132(new LinkedHashMap<>(values));
        }
    }
}
