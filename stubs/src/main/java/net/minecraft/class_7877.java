package net.minecraft;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for Minecraft's RegistryBuilder (registry/RegistryBuilder): collects registry bootstraps
 * (method_46777) and, on {@link #build()}, runs them in the order they were added. A bootstrap may look
 * up entries of any registry, also of one whose bootstrap runs later (the entry is bound when it is
 * registered); a duplicate key is an error, and so is a reference to a key that no bootstrap registers
 * (unless it is a vanilla "minecraft:" key, whose value the stand-in does not hold). Registries that no
 * bootstrap builds are served from the static registries (class_7923), or, for vanilla dynamic ones
 * such as enchantments, by key only. The same result serves data generation and the running game.
 */
public class class_7877 {
    private final List<Bootstrap<?>> bootstraps = new ArrayList<>();

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> registryRef, class_7882<T> bootstrap) { // addRegistry
        for (Bootstrap<?> existing : bootstraps) {
            if (existing.registryRef.equals(registryRef)) {
                throw new IllegalStateException("Duplicate registry " + registryRef.method_29177());
            }
        }
        bootstraps.add(new Bootstrap<>(registryRef, bootstrap));
        return this;
    }

    /** Stand-in for RegistryBuilder$BootstrapFunction. */
    @FunctionalInterface
    public interface class_7882<T> {
        void run(class_7891<T> registerable);
    }

    /** Runs the bootstraps and answers every registry (the stand-in's createWrapperLookup). */
    public class_7225.class_7874 build() {
        Lookup lookup = new Lookup();
        for (Bootstrap<?> bootstrap : bootstraps) {
            lookup.built.put(bootstrap.registryRef, new BuiltRegistry<>(bootstrap.registryRef));
        }
        for (Bootstrap<?> bootstrap : bootstraps) {
            bootstrap.runOn(lookup);
        }
        for (BuiltRegistry<?> registry : lookup.built.values()) {
            registry.freeze();
        }
        return lookup;
    }

    private record Bootstrap<T>(class_5321<? extends class_2378<T>> registryRef, class_7882<T> function) {
        @SuppressWarnings("unchecked")
        void runOn(Lookup lookup) {
            BuiltRegistry<T> registry = (BuiltRegistry<T>) lookup.built.get(registryRef);
            function.run(new class_7891<T>() {
                @Override
                public class_6880.class_6883<T> method_46838(class_5321<T> key, T value) {
                    return registry.register(key, value);
                }

                @Override
                public <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> other) {
                    return lookup.<S>method_46759(other).orElseThrow();
                }
            });
        }
    }

    /** A registry filled by a bootstrap: registered entries in order, plus the references handed out before. */
    private static final class BuiltRegistry<T> implements class_7225.class_7226<T> {
        private final class_5321<? extends class_2378<T>> registryRef;
        private final Map<class_2960, class_6880.class_6883<T>> references = new LinkedHashMap<>();
        private final Set<class_2960> registered = new LinkedHashSet<>();
        private boolean frozen;

        BuiltRegistry(class_5321<? extends class_2378<T>> registryRef) {
            this.registryRef = registryRef;
        }

        class_6880.class_6883<T> register(class_5321<T> key, T value) {
            if (frozen) {
                throw new IllegalStateException("Registry " + registryRef.method_29177() + " is already built");
            }
            if (value == null) {
                throw new NullPointerException("Null value for " + key);
            }
            class_2960 id = key.method_29177();
            if (!registered.add(id)) {
                throw new IllegalStateException("Duplicate entry " + id + " in registry " + registryRef.method_29177());
            }
            class_6880.class_6883<T> reference = references.computeIfAbsent(id, k -> new class_6880.class_6883<>(key, null));
            reference.bind(value);
            return reference;
        }

        void freeze() {
            frozen = true;
            List<class_2960> unbound = references.keySet().stream()
                    .filter(id -> !registered.contains(id) && !id.method_12836().equals("minecraft"))
                    .collect(Collectors.toList());
            if (!unbound.isEmpty()) {
                throw new IllegalStateException("Unbound values in registry " + registryRef.method_29177() + ": " + unbound);
            }
        }

        @Override
        public Optional<class_6880.class_6883<T>> getOptional(class_5321<T> key) {
            class_2960 id = key.method_29177();
            if (frozen && !registered.contains(id) && !id.method_12836().equals("minecraft")) {
                return Optional.empty();
            }
            // Before the registry is built, a reference may be handed out ahead of its registration.
            return Optional.of(references.computeIfAbsent(id, k -> new class_6880.class_6883<>(key, null)));
        }

        @Override
        public Stream<class_6880.class_6883<T>> method_42017() {
            return registered.stream().map(references::get);
        }

        @Override
        public class_5321<? extends class_2378<? extends T>> getRegistryKey() {
            return registryRef;
        }

        @Override
        public String toString() {
            return "BuiltRegistry[" + registryRef.method_29177() + ", " + registered.size() + " entries]";
        }
    }

    /** A static registry (class_7923) seen as a wrapper. */
    private record StaticWrapper<T>(class_2378<T> registry) implements class_7225.class_7226<T> {
        @Override
        public Optional<class_6880.class_6883<T>> getOptional(class_5321<T> key) {
            return registry.method_40264(key);
        }

        @Override
        public Stream<class_6880.class_6883<T>> method_42017() {
            return List.copyOf(registry.getIds()).stream()
                    .map(id -> registry.method_40264(class_5321.method_29179(registry.getKey(), id)).orElseThrow());
        }

        @Override
        public class_5321<? extends class_2378<? extends T>> getRegistryKey() {
            return registry.getKey();
        }
    }

    /** A vanilla registry the stand-in holds no values of (e.g. enchantments): entries are known by key only. */
    private static final class KeyOnlyWrapper<T> implements class_7225.class_7226<T> {
        private final class_5321<? extends class_2378<T>> registryRef;
        private final Map<class_5321<T>, class_6880.class_6883<T>> handedOut = new ConcurrentHashMap<>();

        KeyOnlyWrapper(class_5321<? extends class_2378<T>> registryRef) {
            this.registryRef = registryRef;
        }

        @Override
        public Optional<class_6880.class_6883<T>> getOptional(class_5321<T> key) {
            return Optional.of(handedOut.computeIfAbsent(key, k -> new class_6880.class_6883<>(k, null)));
        }

        @Override
        public Stream<class_6880.class_6883<T>> method_42017() {
            return Stream.empty();
        }

        @Override
        public class_5321<? extends class_2378<? extends T>> getRegistryKey() {
            return registryRef;
        }
    }

    private static final class Lookup implements class_7225.class_7874 {
        final Map<class_5321<?>, BuiltRegistry<?>> built = new LinkedHashMap<>();
        private final Map<class_5321<?>, class_7225.class_7226<?>> others = new ConcurrentHashMap<>();

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryRef) {
            BuiltRegistry<?> registry = built.get(registryRef);
            if (registry != null) {
                return Optional.of((class_7225.class_7226<T>) registry);
            }
            return Optional.of((class_7225.class_7226<T>) others.computeIfAbsent(registryRef, key -> {
                class_2378<?> staticRegistry = staticRegistry(key);
                return staticRegistry != null ? new StaticWrapper<>(staticRegistry) : new KeyOnlyWrapper<>((class_5321) key);
            }));
        }

        @Override
        public Stream<class_7225.class_7226<?>> streamBuiltRegistries() {
            return built.values().stream().map(registry -> registry);
        }
    }

    private static final Map<class_5321<?>, class_2378<?>> STATIC_REGISTRIES = new ConcurrentHashMap<>();

    /** The static registry (a public static field of class_7923) with this key, or null. */
    public static class_2378<?> staticRegistry(class_5321<?> registryRef) {
        if (STATIC_REGISTRIES.isEmpty()) {
            synchronized (STATIC_REGISTRIES) {
                for (Field field : class_7923.class.getFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && class_2378.class.isAssignableFrom(field.getType())) {
                        try {
                            class_2378<?> registry = (class_2378<?>) field.get(null);
                            if (registry != null) {
                                STATIC_REGISTRIES.putIfAbsent(registry.getKey(), registry);
                            }
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
        return STATIC_REGISTRIES.get(registryRef);
    }
}
