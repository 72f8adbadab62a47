package net.fabricmc.fabric.api.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.class_2248;

/** Stand-in for Fabric API's StrippableBlockRegistry: which block an axe strips a block into. */
public final class StrippableBlockRegistry {
    // The axe stand-in asks getStripped(block) and gives the stripped block the same axis.

    private static final Map<class_2248, class_2248> STRIPPED = new LinkedHashMap<>();

    private StrippableBlockRegistry() {
    }

    /** A later registration for the same input replaces the earlier one. */
    public static synchronized void register(class_2248 input, class_2248 stripped) {
        STRIPPED.put(Objects.requireNonNull(input, "input"), Objects.requireNonNull(stripped, "stripped"));
    }

    /** Stand-in only: the stripped form of input, or null when it has none. */
    public static synchronized class_2248 getStripped(class_2248 input) {
        return STRIPPED.get(input);
    }

    /** Stand-in only: every registration, in order. */
    public static synchronized Map<class_2248, class_2248> all() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(STRIPPED));
    }
}
