package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft's ShapedRecipeJsonBuilder (data/server/recipe/ShapedRecipeJsonBuilder): a crafting_shaped recipe. */
public class class_2447 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, class_1856> inputs = new LinkedHashMap<>();
    private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();
    private String group;
    private boolean showNotification = true;

    private class_2447(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    public static class_2447 method_10437(class_7800 category, class_1935 output) { // create
        return method_10436(category, output, 1);
    }

    public static class_2447 method_10436(class_7800 category, class_1935 output, int count) { // create
        return new class_2447(category, output, count);
    }

    public class_2447 method_10434(Character c, class_1935 item) { // input
        return input(c, class_1856.method_8091(item));
    }

    /** input (a tag or other ingredient) */
    public class_2447 input(Character c, class_1856 ingredient) {
        if (inputs.containsKey(c)) {
            throw new IllegalArgumentException("Symbol '" + c + "' is already defined!");
        } else if (c == ' ') {
            throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        }
        inputs.put(c, ingredient);
        return this;
    }

    public class_2447 method_10439(String patternStr) { // pattern
        if (!pattern.isEmpty() && patternStr.length() != pattern.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        pattern.add(patternStr);
        return this;
    }

    public class_2447 method_10429(String name, class_175<?> criterion) { // criterion
        criteria.put(name, criterion);
        return this;
    }

    /** group */
    public class_2447 group(String group) {
        this.group = group;
        return this;
    }

    /** showNotification */
    public class_2447 showNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    @Override
    public class_1792 getOutputItem() {
        return output;
    }

    @Override
    public void method_17972(class_8790 exporter, class_2960 recipeId) {
        class_2960 id = exporter.getRecipeIdentifier(recipeId);
        validate(id);
        JsonObject key = new JsonObject();
        inputs.forEach((c, ingredient) -> key.add(String.valueOf(c), ingredient.toJson()));
        // Unlike Minecraft's builder, which hands the exporter a built recipe object, this stub
        // writes the recipe JSON itself and passes that JSON to the exporter.
        JsonObject json = Json.obj("type", "minecraft:crafting_shaped", "category", category.craftingCategory(), "group", group,
                "key", key, "pattern", Json.arr(pattern), "result", class_5797.result(output, count), "show_notification", showNotification);
        exporter.accept(id, json, class_5797.unlockAdvancement(id, category, criteria));
    }

    private void validate(class_2960 id) {
        if (pattern.isEmpty()) {
            throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        }
        if (pattern.size() > 3 || pattern.get(0).length() > 3 || pattern.get(0).isEmpty()) {
            throw new IllegalStateException("Pattern of shaped recipe " + id + " does not fit a 3x3 grid");
        }
        Set<Character> unused = new LinkedHashSet<>(inputs.keySet());
        for (String row : pattern) {
            for (char c : row.toCharArray()) {
                if (c != ' ' && !inputs.containsKey(c)) {
                    throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
                }
                unused.remove(c);
            }
        }
        if (!unused.isEmpty()) {
            throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        }
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
    }
}
