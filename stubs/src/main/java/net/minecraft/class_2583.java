package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's Style (text/Style): a colour and formatting flags. */
public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, List.of()); // EMPTY
    private final String color;
    private final List<class_124> formatting;

    private class_2583(String color, List<class_124> formatting) {
        this.color = color;
        this.formatting = formatting;
    }

    public class_2583 method_10977(class_124 color) { // withColor
        return color == class_124.field_1056 ? withFormatting(color) : new class_2583(color.toString(), formatting);
    }

    public class_2583 method_36139(int rgb) { // withColor
        return new class_2583(String.format("#%06X", rgb & 0xFFFFFF), formatting);
    }

    /**
     * Vanilla Style keeps each format as a flag. This stub appends to a list, so a repeated format
     * is listed twice.
     */
    public class_2583 withFormatting(class_124 f) {
        List<class_124> list = new ArrayList<>(formatting);
        list.add(f);
        return new class_2583(color, List.copyOf(list));
    }

    public String getColor() {
        return color;
    }

    public List<class_124> getFormatting() {
        return formatting;
    }

    @Override
    public String toString() {
        return (color == null ? "" : color) + (formatting.isEmpty() ? "" : formatting.toString());
    }
}
