package net.minecraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/** Stand-in for Minecraft's SimpleRegistry (registry/SimpleRegistry): entries in registration order; a duplicate id is an error. */
public class class_2370<T> implements class_7922<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new java.util.IdentityHashMap<>();
    private final List<T> rawIds = new ArrayList<>();

    public class_2370(class_5321<? extends class_2378<T>> key, String defaultId) {
        this.key = key;
        this.defaultId = defaultId == null ? null : class_2960.parse(defaultId);
    }

    /**
     * Adding works at any time, because this stub has no freeze step; the game's registry rejects
     * new entries once it is frozen.
     */
    public class_6880.class_6883<T> add(class_5321<T> entryKey, T value) {
        class_2960 id = entryKey.method_29177();
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
        }
        if (byValue.containsKey(value)) {
            throw new IllegalStateException("Adding duplicate value '" + value + "' to registry");
        }
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(entryKey, value);
        byId.put(id, entry);
        byValue.put(value, entry);
        rawIds.add(value);
        return entry;
    }

    @Override
    public class_5321<? extends class_2378<T>> getKey() {
        return key;
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> entryKey) {
        return Optional.ofNullable(byId.get(entryKey.method_29177()));
    }

    @Override
    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> entry = byValue.get(value);
        return entry != null ? entry : class_6880.method_40223(value);
    }

    @Override
    public T get(class_2960 id) {
        class_6880.class_6883<T> entry = byId.get(id);
        if (entry == null && defaultId != null) {
            entry = byId.get(defaultId);
        }
        return entry == null ? null : entry.comp_349();
    }

    @Override
    public class_2960 getId(T value) {
        class_6880.class_6883<T> entry = byValue.get(value);
        if (entry == null) {
            return defaultId;
        }
        return entry.method_40237().method_29177();
    }

    public int getRawId(T value) {
        return rawIds.indexOf(value);
    }

    @Override
    public Set<class_2960> getIds() {
        return byId.keySet();
    }

    public int size() {
        return byId.size();
    }

    @Override
    public Iterator<T> iterator() {
        return List.copyOf(rawIds).iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.method_29177() + "]";
    }
}
