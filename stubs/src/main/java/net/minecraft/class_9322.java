package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's ComponentHolder (component/ComponentHolder): something carrying item components (an item stack). */
public interface class_9322 {
    /** The components this holder carries now. */
    Map<class_9331<?>, Object> getComponentMap();

    @SuppressWarnings("unchecked")
    default <T> T method_57824(class_9331<? extends T> type) { // get
        return (T) getComponentMap().get(type);
    }

    default <T> T method_57825(class_9331<? extends T> type, T fallback) { // getOrDefault
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    default boolean contains(class_9331<?> type) {
        return getComponentMap().containsKey(type);
    }
}
