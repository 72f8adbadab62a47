package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's DataTracker (entity/data/DataTracker): an entity's synced values by slot. */
public class class_2945 {
    private static int nextId;
    private final class_1297 owner;
    private final Map<Integer, Object> values;

    private class_2945(class_1297 owner, Map<Integer, Object> values) {
        this.owner = owner;
        this.values = values;
    }

    /** Gives the next free slot (slots are unique across all entity classes in the stand-in). */
    public static synchronized <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) { // registerData
        // The entity class is ignored and no limit is checked, whereas the game numbers slots per
        // class hierarchy and throws once an id passes 254.
        return new class_2940<>(nextId++, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) { // get
        if (!values.containsKey(data.getId())) {
            throw new IllegalStateException("Data not registered: " + data.getId() + " for " + owner.getClass().getSimpleName());
        }
        return (T) values.get(data.getId());
    }

    public <T> void method_12778(class_2940<T> data, T value) { // set
        if (!values.containsKey(data.getId())) {
            throw new IllegalStateException("Data not registered: " + data.getId() + " for " + owner.getClass().getSimpleName());
        }
        // No dirty flag is set here, so nothing is queued for syncing as the game's tracker does.
        Object old = values.put(data.getId(), value);
        if (!java.util.Objects.equals(old, value)) {
            owner.onTrackedDataSet(data);
        }
    }

    /** Stand-in for DataTracker$Builder: collects each slot's default value. */
    public static class class_9222 {
        private final class_1297 owner;
        private final Map<Integer, Object> values = new HashMap<>();

        public class_9222(class_1297 owner) {
            this.owner = owner;
        }

        public <T> class_2945.class_9222 method_56912(class_2940<T> data, T value) { // add
            if (values.containsKey(data.getId())) {
                throw new IllegalArgumentException("Duplicate id value for " + data.getId() + "!");
            }
            values.put(data.getId(), value);
            return this;
        }

        public class_2945 build() {
            return new class_2945(owner, values);
        }
    }
}
