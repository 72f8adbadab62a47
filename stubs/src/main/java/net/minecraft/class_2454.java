package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's CookingRecipeJsonBuilder (data/server/recipe/CookingRecipeJsonBuilder): smelting, blasting, smoking and campfire recipes. */
public class class_2454 implements class_5797 {
    private final String type;
    private final class_7800 category;
    private final String cookingCategory;
    private final class_1792 output;
    private final class_1856 input;
    private final float experience;
    private final int cookingTime;
    private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();
    private String group;

    private class_2454(String type, class_7800 category, String cookingCategory, class_1935 output, class_1856 input, float experience,
                       int cookingTime) {
        this.type = type;
        this.category = category;
        this.cookingCategory = cookingCategory;
        this.output = output.method_8389();
        this.input = input;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    public static class_2454 method_17802(class_1856 input, class_7800 category, class_1935 output, float experience, int cookingTime) { // createSmelting
        return new class_2454("minecraft:smelting", category, isFood(output) ? "food" : isBlock(output) ? "blocks" : "misc", output, input,
                experience, cookingTime);
    }

    public static class_2454 method_10473(class_1856 input, class_7800 category, class_1935 output, float experience, int cookingTime) { // createBlasting
        return new class_2454("minecraft:blasting", category, isBlock(output) ? "blocks" : "misc", output, input, experience, cookingTime);
    }

    public static class_2454 method_35918(class_1856 input, class_7800 category, class_1935 output, float experience, int cookingTime) { // createSmoking
        return new class_2454("minecraft:smoking", category, "food", output, input, experience, cookingTime);
    }

    public static class_2454 method_35916(class_1856 input, class_7800 category, class_1935 output, float experience, int cookingTime) { // createCampfireCooking
        return new class_2454("minecraft:campfire_cooking", category, "food", output, input, experience, cookingTime);
    }

    private static boolean isBlock(class_1935 output) {
        return output.method_8389() instanceof class_1747;
    }

    /** Whether the item is a food (it carries a food component). */
    private static boolean isFood(class_1935 output) {
        class_1799 stack = output.method_8389().method_7854();
        return stack != null && stack.method_57824(class_9334.field_50075) != null; // FOOD
    }

    public class_2454 method_10469(String name, class_175<?> criterion) { // criterion
        criteria.put(name, criterion);
        return this;
    }

    /** group */
    public class_2454 group(String group) {
        this.group = group;
        return this;
    }

    @Override
    public class_1792 getOutputItem() {
        return output;
    }

    @Override
    public void method_17972(class_8790 exporter, class_2960 recipeId) {
        // Minecraft's cooking builder throws IllegalStateException at this point when no criterion
        // was added; this stub has no such check and exports the recipe with whatever criteria it
        // holds, including none.
        class_2960 id = exporter.getRecipeIdentifier(recipeId);
        JsonObject json = Json.obj("type", type, "category", cookingCategory, "cookingtime", cookingTime, "experience", experience,
                "group", group, "ingredient", input.toJson(), "result", class_5797.result(output, 1));
        exporter.accept(id, json, class_5797.unlockAdvancement(id, category, criteria));
    }
}
