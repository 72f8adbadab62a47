package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's ShapelessRecipeJsonBuilder (data/server/recipe/ShapelessRecipeJsonBuilder): a crafting_shapeless recipe. */
public class class_2450 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final List<class_1856> inputs = new ArrayList<>();
    private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();
    private String group;

    private class_2450(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    public static class_2450 method_10447(class_7800 category, class_1935 output) { // create
        return method_10448(category, output, 1);
    }

    public static class_2450 method_10448(class_7800 category, class_1935 output, int count) { // create
        return new class_2450(category, output, count);
    }

    public class_2450 method_10454(class_1935 item) { // input
        return method_10449(item, 1);
    }

    public class_2450 method_10449(class_1935 item, int amount) { // input
        for (int i = 0; i < amount; i++) {
            method_10451(class_1856.method_8091(item));
        }
        return this;
    }

    public class_2450 method_10451(class_1856 ingredient) { // input
        inputs.add(ingredient);
        return this;
    }

    public class_2450 method_10442(String name, class_175<?> criterion) { // criterion
        criteria.put(name, criterion);
        return this;
    }

    /** group */
    public class_2450 group(String group) {
        this.group = group;
        return this;
    }

    @Override
    public class_1792 getOutputItem() {
        return output;
    }

    @Override
    public void method_17972(class_8790 exporter, class_2960 recipeId) {
        class_2960 id = exporter.getRecipeIdentifier(recipeId);
        if (inputs.isEmpty() || inputs.size() > 9) {
            throw new IllegalStateException("Shapeless recipe " + id + " needs 1 to 9 ingredients, has " + inputs.size());
        }
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        // Like class_2447, this sends the exporter recipe JSON built here rather than the recipe
        // object that Minecraft's builder passes.
        JsonObject json = Json.obj("type", "minecraft:crafting_shapeless", "category", category.craftingCategory(), "group", group,
                "ingredients", Json.arr(inputs), "result", class_5797.result(output, count));
        exporter.accept(id, json, class_5797.unlockAdvancement(id, category, criteria));
    }
}
