package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's RegistryEntry (registry/entry/RegistryEntry): a value, with its key when registered. */
public interface class_6880<T> {
    T comp_349(); // value

    default boolean method_40220(class_6862<T> tag) { // isIn
        return method_40230().map(key -> tag.contains(key.method_29177())).orElse(false);
    }

    static <T> class_6880<T> method_40223(T value) { // of
        return new class_6881<>(value);
    }

    default boolean method_40225(class_5321<T> key) { // matchesKey
        return method_40230().map(key::equals).orElse(false);
    }

    default Optional<class_5321<T>> method_40230() { // getKey
        return Optional.empty();
    }

    /** Stand-in for RegistryEntry$Direct: a value that is not in a registry. */
    record class_6881<T>(T comp_349) implements class_6880<T> {
    }

    /** Stand-in for RegistryEntry$Reference: a registered value and its key. */
    class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private T value;

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public class_5321<T> method_40237() { // registryKey
            return key;
        }

        @Override
        public T comp_349() {
            if (value == null) {
                throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry");
            }
            return value;
        }

        public void bind(T value) {
            this.value = value;
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.of(key);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
