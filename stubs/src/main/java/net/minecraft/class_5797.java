package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import java.util.Map;

/**
 * Stand-in for Minecraft's CraftingRecipeJsonBuilder (data/server/recipe/CraftingRecipeJsonBuilder): a
 * recipe builder that is offered to an exporter under the output's id or a given one, with an unlock
 * advancement (recipes/&lt;category&gt;/&lt;path&gt;: has the recipe, or any of the builder's criteria).
 */
public interface class_5797 {
    /** getOutputItem */
    class_1792 getOutputItem();

    void method_17972(class_8790 exporter, class_2960 recipeId); // offerTo

    default void method_10431(class_8790 exporter) { // offerTo
        method_17972(exporter, Ids.item(getOutputItem()));
    }

    default void method_36443(class_8790 exporter, String recipePath) { // offerTo
        class_2960 defaultId = Ids.item(getOutputItem());
        class_2960 id = class_2960.parse(recipePath);
        if (id.equals(defaultId)) {
            throw new IllegalStateException("Recipe " + recipePath + " should remove its 'save' argument as it is equal to default one");
        }
        method_17972(exporter, id);
    }

    /** The unlock advancement of a recipe written under this (final) id. */
    static class_8779 unlockAdvancement(class_2960 recipeId, class_7800 category, Map<String, class_175<?>> criteria) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + recipeId);
        }
        class_161.class_162 builder = class_161.class_162.method_707()
                .parent(class_2960.method_60656("recipes/root"))
                .method_705("has_the_recipe", class_174.recipeUnlocked(recipeId))
                .rewardRecipe(recipeId)
                .requirementsAnyOf();
        criteria.forEach(builder::method_705);
        return builder.build(class_2960.method_60655(recipeId.method_12836(),
                "recipes/" + category.method_15434() + "/" + recipeId.getPath()));
    }

    /** The "result" of a recipe: {"count": n, "id": item}. */
    static com.google.gson.JsonObject result(class_1792 item, int count) {
        return com.github.taltanex.standin.datagen.Json.obj("count", count, "id", Ids.item(item).toString());
    }
}
