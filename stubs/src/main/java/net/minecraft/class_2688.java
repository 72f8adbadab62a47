package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Stand-in for Minecraft's State (state/State): an owner (a block or fluid) and one value for each of
 * its properties. The state manager makes every combination once; with/cycle look the sibling up.
 */
public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> entries;
    private Map<List<Comparable<?>>, S> table;
    private List<class_2769<?>> order;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.owner = owner;
        this.entries = Collections.unmodifiableMap(entries);
    }

    /** Called by the state manager once all states exist. */
    void setTable(List<class_2769<?>> order, Map<List<Comparable<?>>, S> table) {
        this.order = order;
        this.table = table;
    }

    public O getOwner() {
        return owner;
    }

    public Map<class_2769<?>, Comparable<?>> getEntries() {
        return entries;
    }

    public java.util.Collection<class_2769<?>> getProperties() {
        return entries.keySet();
    }

    public boolean method_28498(class_2769<?> property) { // contains
        return entries.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { // get
        Comparable<?> value = entries.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return (T) value;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> Optional<T> getOrEmpty(class_2769<T> property) {
        return Optional.ofNullable((T) entries.get(property));
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) { // with
        Comparable<?> current = entries.get(property);
        if (current == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        if (!property.getValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
        }
        return lookup(property, value);
    }

    /** The same state with the property moved to its next value (wrapping round). */
    public <T extends Comparable<T>> S cycle(class_2769<T> property) {
        return method_11657(property, property.next(method_11654(property)));
    }

    private S lookup(class_2769<?> property, Comparable<?> value) {
        List<Comparable<?>> key = new ArrayList<>(order.size());
        for (class_2769<?> p : order) {
            key.add(p == property ? value : entries.get(p));
        }
        S state = table.get(key);
        if (state == null) {
            throw new IllegalStateException("No state for " + key + " in " + owner);
        }
        return state;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(owner));
        if (!entries.isEmpty()) {
            sb.append('[');
            sb.append(entries.entrySet().stream()
                    .map(e -> e.getKey().getName() + "=" + ((class_2769) e.getKey()).name((Comparable) e.getValue()))
                    .collect(Collectors.joining(",")));
            sb.append(']');
        }
        return sb.toString();
    }
}
