package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;
import net.minecraft.class_897;

/** Stand-in for Fabric API's EntityRendererRegistry: the renderer factory for each entity type; the client makes the renderers at resource load. */
public final class EntityRendererRegistry {
    private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new LinkedHashMap<>();

    private EntityRendererRegistry() {
    }

    public static synchronized <E extends class_1297> void register(class_1299<? extends E> entityType, class_5617<E> factory) {
        FACTORIES.put(entityType, factory);
    }

    /** Stand-in only: the registered factories by type. */
    public static synchronized Map<class_1299<?>, class_5617<?>> getFactories() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(FACTORIES));
    }

    /** Stand-in only: one renderer per registered type, made with the context. */
    public static synchronized Map<class_1299<?>, class_897<?>> createRenderers(class_5617.class_5618 context) {
        Map<class_1299<?>, class_897<?>> renderers = new LinkedHashMap<>();
        FACTORIES.forEach((type, factory) -> renderers.put(type, factory.create(context)));
        return renderers;
    }
}
