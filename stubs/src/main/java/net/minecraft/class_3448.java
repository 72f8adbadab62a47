/*
 * Unlike Minecraft's StatType, holds no registry; its name is a plain string.
 */
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

/** Stand-in for Minecraft's StatType (stat/StatType): one stat per value of a registry. */
public class class_3448<T> {
    private final String name;
    private final Map<T, class_3445<T>> stats = new IdentityHashMap<>();

    public class_3448(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public class_3445<T> method_14955(T value, class_3446 formatter) { // getOrCreateStat
        return stats.computeIfAbsent(value, v -> new class_3445<>(this, v, formatter));
    }

    public class_3445<T> method_14956(T value) { // getOrCreateStat
        return method_14955(value, class_3446.field_16975);
    }

    public boolean hasStat(T value) {
        return stats.containsKey(value);
    }
}
