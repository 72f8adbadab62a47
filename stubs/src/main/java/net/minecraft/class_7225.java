package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

/** Stand-in for Minecraft's RegistryWrapper (registry/RegistryWrapper): a read-only view of one registry's entries. */
public interface class_7225<T> extends class_7871<T> {
    Stream<class_6880.class_6883<T>> method_42017(); // streamEntries

    /** streamKeys */
    default Stream<class_5321<T>> streamKeys() {
        return method_42017().map(class_6880.class_6883::method_40237);
    }

    /** Stand-in for RegistryWrapper$Impl: a wrapper that knows which registry it shows. */
    interface class_7226<T> extends class_7225<T> {
        /** getRegistryKey */
        class_5321<? extends class_2378<? extends T>> getRegistryKey();
    }

    /** Stand-in for RegistryWrapper$WrapperLookup: the wrappers of all registries (static and built). */
    interface class_7874 {
        <T> Optional<class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryRef); // getOptionalWrapper

        default <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef) { // getWrapperOrThrow
            return this.<T>method_46759(registryRef)
                    .orElseThrow(() -> new IllegalStateException("Missing registry: " + registryRef.method_29177()));
        }

        /** The registries this lookup built from bootstraps (class_7877), in the order they were added. */
        Stream<class_7226<?>> streamBuiltRegistries();
    }
}
