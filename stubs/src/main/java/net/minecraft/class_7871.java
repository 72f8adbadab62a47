package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's RegistryEntryLookup (registry/RegistryEntryLookup): finds a registry's entries by key. */
public interface class_7871<T> {
    /** getOptional: the entry with this key, if the lookup knows it. */
    Optional<class_6880.class_6883<T>> getOptional(class_5321<T> key);

    default class_6880.class_6883<T> method_46747(class_5321<T> key) { // getOrThrow
        return getOptional(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
    }
}
