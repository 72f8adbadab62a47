package net.fabricmc.fabric.api.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1856;
import net.minecraft.class_6880;
import net.minecraft.class_9334;

/**
 * Stand-in for Fabric API's FabricBrewingRecipeRegistryBuilder, and for the game's brewing recipe registry it builds:
 * the server fires BUILD once with a new builder when it starts and keeps it as its brewing recipes
 * (MinecraftServer.getBrewingRecipeRegistry); a brewing stand asks it what an ingredient makes of a bottle.
 */
public class FabricBrewingRecipeRegistryBuilder {
    public static final Event<BuildCallback> BUILD = EventFactory.createArrayBacked(BuildCallback.class,
            listeners -> builder -> {
                for (BuildCallback listener : listeners) {
                    listener.build(builder);
                }
            });

    /** A potion of input plus ingredient brews into output. */
    public record PotionRecipe(class_6880<class_1842> input, class_1856 ingredient, class_6880<class_1842> output) {
    }

    /** A potion container item (potion, splash, lingering) plus ingredient becomes the output item. */
    public record ItemRecipe(class_1792 input, class_1856 ingredient, class_1792 output) {
    }

    private final List<PotionRecipe> potionRecipes = new ArrayList<>();
    private final List<ItemRecipe> itemRecipes = new ArrayList<>();

    public void registerItemRecipe(class_1792 input, class_1856 ingredient, class_1792 output) {
        itemRecipes.add(new ItemRecipe(Objects.requireNonNull(input), Objects.requireNonNull(ingredient), Objects.requireNonNull(output)));
    }

    public void registerPotionRecipe(class_6880<class_1842> input, class_1856 ingredient, class_6880<class_1842> output) {
        potionRecipes.add(new PotionRecipe(Objects.requireNonNull(input), Objects.requireNonNull(ingredient), Objects.requireNonNull(output)));
    }

    /**
     * The recipes of a base potion ingredient: water plus it gives a mundane potion, an awkward
     * potion plus it gives potion.
     */
    @SuppressWarnings("unchecked")
    public void registerRecipes(class_1856 ingredient, class_6880<class_1842> potion) {
        registerPotionRecipe(class_1847.field_8991, ingredient, class_1847.field_8967);
        registerPotionRecipe(class_1847.field_8999, ingredient, potion);
    }

    /** Whether any recipe takes the stack as its ingredient. */
    public boolean isValidIngredient(class_1799 stack) {
        return potionRecipes.stream().anyMatch(r -> r.ingredient().test(stack.method_7909()))
                || itemRecipes.stream().anyMatch(r -> r.ingredient().test(stack.method_7909()));
    }

    /** Whether the ingredient makes something of the bottle. */
    public boolean hasRecipe(class_1799 bottle, class_1799 ingredient) {
        return craft(ingredient, bottle) != bottle;
    }

    /**
     * What the ingredient makes of the bottle: a container recipe changes the item (keeping the potion), a potion
     * recipe the potion (keeping the item); the bottle itself when no recipe matches.
     */
    public class_1799 craft(class_1799 ingredient, class_1799 bottle) {
        class_1844 contents = bottle.method_57825(class_9334.field_49651, class_1844.field_49274);
        if (bottle.method_7960() || contents.potion().isEmpty()) {
            return bottle;
        }
        for (ItemRecipe recipe : itemRecipes) {
            if (bottle.method_31574(recipe.input()) && recipe.ingredient().test(ingredient.method_7909())) {
                return class_1844.method_57400(recipe.output(), contents.potion().get());
            }
        }
        for (PotionRecipe recipe : potionRecipes) {
            if (contents.method_57401(recipe.input()) && recipe.ingredient().test(ingredient.method_7909())) {
                class_1799 brewed = bottle.method_7972();
                brewed.method_57379(class_9334.field_49651, new class_1844(recipe.output()));
                return brewed;
            }
        }
        return bottle;
    }

    @FunctionalInterface
    public interface BuildCallback {
        void build(FabricBrewingRecipeRegistryBuilder builder);
    }
}
