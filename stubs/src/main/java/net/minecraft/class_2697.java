package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for Minecraft's BlockPatternBuilder (block/pattern/BlockPatternBuilder): aisles (front to
 * back) of rows (top to bottom) of characters (left to right), each character standing for a
 * predicate on the block there (' ' matches anything).
 */
public class class_2697 {
    private final List<String[]> aisles = new ArrayList<>();
    private final Map<Character, Predicate<class_2694>> charMap = new HashMap<>();
    private int height;
    private int width;

    private class_2697() {
        charMap.put(' ', pos -> true);
    }

    public static class_2697 method_11701() { // start
        return new class_2697();
    }

    public class_2697 method_11702(String... pattern) { // aisle
        if (pattern.length == 0 || pattern[0].isEmpty()) {
            throw new IllegalArgumentException("Empty pattern for aisle");
        }
        if (aisles.isEmpty()) {
            height = pattern.length;
            width = pattern[0].length();
        }
        if (pattern.length != height) {
            throw new IllegalArgumentException("Expected aisle with height of " + height + ", but was given one with a height of " + pattern.length + ")");
        }
        for (String row : pattern) {
            if (row.length() != width) {
                throw new IllegalArgumentException("Not all rows in the given aisle are the correct width (expected " + width + ", found one with " + row.length() + ")");
            }
            for (char c : row.toCharArray()) {
                charMap.putIfAbsent(c, null);
            }
        }
        aisles.add(pattern);
        return this;
    }

    public class_2697 method_11700(char key, Predicate<class_2694> predicate) { // where
        charMap.put(key, predicate);
        return this;
    }

    @SuppressWarnings("unchecked")
    public class_2700 method_11704() { // build
        // The game collects every character that has no predicate and names them all in one
        // exception; this stub throws at the first one it finds, in hash map order.
        for (Map.Entry<Character, Predicate<class_2694>> e : charMap.entrySet()) {
            if (e.getValue() == null) {
                throw new IllegalStateException("Predicates for character(s) " + e.getKey() + " are missing");
            }
        }
        Predicate<class_2694>[][][] predicates = new Predicate[aisles.size()][height][width];
        for (int k = 0; k < aisles.size(); k++) {
            for (int j = 0; j < height; j++) {
                for (int i = 0; i < width; i++) {
                    predicates[k][j][i] = charMap.get(aisles.get(k)[j].charAt(i));
                }
            }
        }
        return new class_2700(predicates);
    }
}
