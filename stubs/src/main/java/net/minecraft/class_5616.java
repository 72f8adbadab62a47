package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's BlockEntityRendererFactories (client/render/block/entity/BlockEntityRendererFactories): the registered factories by block entity type. */
public class class_5616 {
    private static final Map<class_2591<?>, class_5614<?>> FACTORIES = new LinkedHashMap<>();

    private class_5616() {
    }

    public static synchronized <T extends class_2586> void method_32144(class_2591<? extends T> type, class_5614<T> factory) { // register
        FACTORIES.put(type, factory);
    }

    /** Stand-in name: the registered factories. */
    public static synchronized Map<class_2591<?>, class_5614<?>> getFactories() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(FACTORIES));
    }

    /** Stand-in name: one renderer per registered type, made with the context (as at resource load). */
    public static synchronized Map<class_2591<?>, class_827<?>> reload(class_5614.class_5615 context) {
        Map<class_2591<?>, class_827<?>> renderers = new LinkedHashMap<>();
        FACTORIES.forEach((type, factory) -> renderers.put(type, factory.create(context)));
        return renderers;
    }
}
