package net.minecraft;

import java.util.List;
import java.util.Optional;

/** Stand-in for Minecraft's Property (state/property/Property): a named block/fluid state property with a fixed list of values. */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;

    protected class_2769(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Class<T> getType() {
        return type;
    }

    /** Every value this property can take, in order; the first is the one a fresh state manager's default state carries. */
    public abstract List<T> getValues();

    /** The value's name as written in a block state string. */
    public abstract String name(T value);

    public abstract Optional<T> parse(String name);

    /** The value after the given one, wrapping around to the first. */
    public T next(T value) {
        List<T> values = getValues();
        int i = values.indexOf(value);
        return values.get((i + 1) % values.size());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", clazz=" + type.getSimpleName() + ", values=" + getValues() + "}";
    }
}
