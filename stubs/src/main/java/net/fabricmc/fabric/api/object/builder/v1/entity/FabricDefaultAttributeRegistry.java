package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

/** Stand-in for Fabric API's FabricDefaultAttributeRegistry: default attributes of modded living entity types. */
public final class FabricDefaultAttributeRegistry {
    // Minecraft's stand-in asks get(type) when it creates a living entity.

    private static final Map<class_1299<?>, class_5132> CONTAINERS = new LinkedHashMap<>();

    private FabricDefaultAttributeRegistry() {
    }

    /** Builds the container now and keeps it for that type; a later call for the same type replaces it. */
    public static synchronized void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) {
        register(type, builder.method_26866());
    }

    public static synchronized void register(class_1299<? extends class_1309> type, class_5132 container) {
        Objects.requireNonNull(type, "type");
        Objects.requireNonNull(container, "container");
        CONTAINERS.put(type, container);
    }

    /** Stand-in only: the container registered for this type, or null. */
    public static synchronized class_5132 get(class_1299<?> type) {
        return CONTAINERS.get(type);
    }

    /** Stand-in only: every registration, in order. */
    public static synchronized Map<class_1299<?>, class_5132> all() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(CONTAINERS));
    }
}
