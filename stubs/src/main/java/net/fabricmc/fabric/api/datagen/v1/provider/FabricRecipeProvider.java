package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2446;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_8779;
import net.minecraft.class_8790;

/**
 * Stand-in for Fabric API's FabricRecipeProvider: recipes (data/&lt;ns&gt;/recipe/) and their unlock advancements
 * (data/&lt;ns&gt;/advancement/recipes/...), every id moved into the mod's namespace; a duplicate recipe id is an error.
 */
public abstract class FabricRecipeProvider extends class_2446 implements class_2405 {
    protected final FabricDataOutput output;
    protected final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    /** getRecipeIdentifier: the id in the mod's namespace. */
    protected class_2960 getRecipeIdentifier(class_2960 identifier) {
        return class_2960.method_60655(output.getModId(), identifier.getPath());
    }

    @Override
    public void run() {
        Set<class_2960> generated = new HashSet<>();
        // This stub exports each recipe before run returns, while Fabric API's run takes a
        // DataWriter and returns a future.
        method_10419(new class_8790() {
            @Override
            public void accept(class_2960 recipeId, JsonObject recipe, class_8779 advancement) {
                if (!generated.add(recipeId)) {
                    throw new IllegalStateException("Duplicate recipe " + recipeId);
                }
                // This stub writes the recipe JSON as given, while Fabric API's exporter also adds
                // any resource load conditions attached through withConditions.
                output.writeJson(output.dataFile(recipeId, "recipe"), recipe);
                if (advancement != null) {
                    output.writeJson(output.dataFile(advancement.id(), "advancement"), advancement.toJson());
                }
            }

            @Override
            public class_2960 getRecipeIdentifier(class_2960 recipeId) {
                return FabricRecipeProvider.this.getRecipeIdentifier(recipeId);
            }
        });
    }

    @Override
    public String method_10321() {
        return "Recipes";
    }
}
