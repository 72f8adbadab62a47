package com.github.taltanex.standin.datagen;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/** Stand-in helper: the registry ids and translation keys of game objects, as the data generator names them. */
public final class Ids {
    private Ids() {
    }

    public static class_2960 block(class_2248 block) {
        return of(class_7923.field_41175, block, "block");
    }

    public static class_2960 item(class_1935 item) {
        class_1792 asItem = item.method_8389();
        if (asItem == null) {
            throw new IllegalStateException("No item for " + item);
        }
        return of(class_7923.field_41178, asItem, "item");
    }

    public static class_2960 entityType(class_1299<?> type) {
        return of(class_7923.field_41177, type, "entity type");
    }

    public static class_2960 fluid(class_3611 fluid) {
        return of(class_7923.field_41173, fluid, "fluid");
    }

    /** The id of a value in a static registry; an unregistered value is an error. */
    public static <T> class_2960 of(class_2378<T> registry, T value, String what) {
        if (value == null) {
            throw new NullPointerException("null " + what);
        }
        class_6880<T> entry = registry.method_47983(value);
        return entry.method_40230().map(class_5321::method_29177)
                .orElseThrow(() -> new IllegalStateException("Unregistered " + what + ": " + value));
    }

    /** The id of a registry entry: its key's id (an entry without a key is an error). */
    public static class_2960 entry(class_6880<?> entry) {
        return entry.method_40230().map(k -> k.method_29177())
                .orElseThrow(() -> new IllegalStateException("Entry without a key: " + entry));
    }

    public static String translationKey(String kind, class_2960 id) {
        return kind + "." + id.method_12836() + "." + id.getPath().replace('/', '.');
    }
}
