package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for Minecraft's StateManager (state/StateManager): the properties of a block or fluid and
 * every state they combine into. The first state (each property at its first value) is the default
 * until the owner sets another.
 */
public class class_2689<O, S extends class_2688<O, S>> {
    private static final Pattern VALID_NAME = Pattern.compile("^[a-z0-9_]+$");
    private final O owner;
    private final Map<String, class_2769<?>> properties;
    private final List<S> states;

    /** Makes one state from its owner and property values. */
    public interface Factory<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> entries);
    }

    protected class_2689(O owner, Factory<O, S> factory, Map<String, class_2769<?>> properties) {
        this.owner = owner;
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        List<class_2769<?>> order = List.copyOf(this.properties.values());
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> property : order) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.getValues()) {
                    Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
                    m.put(property, value);
                    next.add(m);
                }
            }
            combos = next;
        }
        List<S> list = new ArrayList<>(combos.size());
        Map<List<Comparable<?>>, S> table = new HashMap<>();
        for (Map<class_2769<?>, Comparable<?>> combo : combos) {
            S state = factory.create(owner, combo);
            list.add(state);
            table.put(new ArrayList<>(combo.values()), state);
        }
        for (S state : list) {
            state.setTable(order, table);
        }
        this.states = Collections.unmodifiableList(list);
    }

    public S method_11664() { // getDefaultState
        return states.get(0);
    }

    public List<S> getStates() {
        return states;
    }

    public O getOwner() {
        return owner;
    }

    public Collection<class_2769<?>> getProperties() {
        return properties.values();
    }

    public class_2769<?> getProperty(String name) {
        return properties.get(name);
    }

    /** Stand-in for StateManager$Builder: collects the properties an owner declares in appendProperties. */
    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> namedProperties = new LinkedHashMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2689.class_2690<O, S> method_11667(class_2769<?>... properties) { // add
            for (class_2769<?> property : properties) {
                String name = property.getName();
                // The game also rejects a property with fewer than two values, or with a value
                // name that fails this pattern; this stub checks only the property name and
                // duplicates.
                if (!VALID_NAME.matcher(name).matches()) {
                    throw new IllegalArgumentException(owner + " has invalidly named property: " + name);
                }
                if (namedProperties.containsKey(name)) {
                    throw new IllegalArgumentException(owner + " has duplicate property: " + name);
                }
                namedProperties.put(name, property);
            }
            return this;
        }

        public class_2689<O, S> build(Factory<O, S> factory) {
            return new class_2689<>(owner, factory, namedProperties);
        }
    }
}
