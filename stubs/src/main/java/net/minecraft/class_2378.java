package net.minecraft;

import java.util.Optional;
import java.util.Set;

/** Stand-in for Minecraft's Registry (registry/Registry): ids and keys to values; class_2370 holds the data. */
public interface class_2378<T> extends Iterable<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { // register
        return method_39197(registry, class_5321.method_29179(registry.getKey(), id), value);
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) { // register
        ((class_2370<V>) registry).add(key, value);
        return value;
    }

    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) { // registerReference
        return ((class_2370<T>) registry).add(class_5321.method_29179(registry.getKey(), id), value);
    }

    class_5321<? extends class_2378<T>> getKey();

    boolean method_10250(class_2960 id); // containsId

    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key); // getEntry

    class_6880<T> method_47983(T value); // getEntry

    T get(class_2960 id);

    class_2960 getId(T value);

    Set<class_2960> getIds();
}
