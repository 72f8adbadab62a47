package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Stand-in for Minecraft's RecipeExporter (data/server/recipe/RecipeExporter): receives each finished
 * recipe (as its JSON) with its unlock advancement.
 */
public interface class_8790 {
    /** accept: the recipe with this id, and the advancement that unlocks it (or null). */
    void accept(class_2960 recipeId, JsonObject recipe, class_8779 advancement);

    /** The id a recipe is really written under (Fabric's provider moves every recipe into the mod's namespace). */
    default class_2960 getRecipeIdentifier(class_2960 recipeId) {
        return recipeId;
    }
}
