package net.minecraft;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

/** Stand-in for Minecraft's EnumProperty (state/property/EnumProperty): some or all constants of an enum, named by asString. */
public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    private final List<T> values;

    protected class_2754(String name, Class<T> type, Collection<T> values) {
        super(name, type);
        if (values.isEmpty()) {
            throw new IllegalArgumentException("Trying to make empty EnumProperty '" + name + "'");
        }
        // The game throws when two values share an asString name; this stub accepts them, and
        // parse then returns the first match.
        this.values = List.copyOf(values);
    }

    public static <T extends Enum<T> & class_3542> class_2754<T> of(String name, Class<T> type) {
        return new class_2754<>(name, type, Arrays.asList(type.getEnumConstants()));
    }

    public static <T extends Enum<T> & class_3542> class_2754<T> of(String name, Class<T> type, Predicate<T> filter) {
        return new class_2754<>(name, type, Arrays.stream(type.getEnumConstants()).filter(filter).toList());
    }

    @SafeVarargs
    public static <T extends Enum<T> & class_3542> class_2754<T> of(String name, Class<T> type, T... values) {
        return new class_2754<>(name, type, Arrays.asList(values));
    }

    @Override
    public List<T> getValues() {
        return values;
    }

    @Override
    public String name(T value) {
        String s = value.method_15434();
        return s != null ? s : value.name().toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    public Optional<T> parse(String name) {
        return values.stream().filter(v -> name(v).equals(name)).findFirst();
    }
}
