package net.minecraft;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;

/** Stand-in for Minecraft's DirectionProperty (state/property/DirectionProperty): an enum property over directions. */
public class class_2753 extends class_2754<class_2350> {
    protected class_2753(String name, Collection<class_2350> values) {
        super(name, class_2350.class, values);
    }

    /**
     * Minecraft also offers a one-argument of(name) covering all six directions; this stub lacks
     * it.
     */
    public static class_2753 of(String name, Predicate<class_2350> filter) {
        return new class_2753(name, Arrays.stream(class_2350.values()).filter(filter).toList());
    }

    public static class_2753 of(String name, class_2350... values) {
        return new class_2753(name, Arrays.asList(values));
    }
}
