package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Minecraft's RegistryKey (registry/RegistryKey): a registry's id and a value's id. */
public final class class_5321<T> {
    /**
     * Keys stay here for good, under a joined string, while Minecraft's map holds them weakly,
     * keyed by the id pair.
     */
    private static final Map<String, class_5321<?>> INSTANCES = new ConcurrentHashMap<>();
    private static final class_2960 ROOT = class_2960.method_60656("root");
    private final class_2960 registry;
    private final class_2960 value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    public class_2960 method_29177() { // getValue
        return value;
    }

    public class_2960 getRegistry() {
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) { // of
        return (class_5321<T>) INSTANCES.computeIfAbsent(registry.value + "/" + id, k -> new class_5321<>(registry.value, id));
    }

    @SuppressWarnings("unchecked")
    public static <T> class_5321<class_2378<T>> ofRegistry(class_2960 id) {
        return (class_5321<class_2378<T>>) INSTANCES.computeIfAbsent(ROOT + "/" + id, k -> new class_5321<>(ROOT, id));
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registry + " / " + value + "]";
    }
}
