package net.fabricmc.fabric.api.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_1856;
import net.minecraft.class_6880;

/** Stand-in for Fabric API's FabricBrewingRecipeRegistryBuilder: the brewing recipes being built. */
public class FabricBrewingRecipeRegistryBuilder {
    // The stand-in brewing registry calls build() once; BUILD's listeners add recipes, which it then
    // reads from potionRecipes() and itemRecipes().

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

    /** Stand-in only: a new builder after every BUILD listener has added its recipes. */
    public static FabricBrewingRecipeRegistryBuilder build() {
        FabricBrewingRecipeRegistryBuilder builder = new FabricBrewingRecipeRegistryBuilder();
        BUILD.invoker().build(builder);
        return builder;
    }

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

    /** Stand-in only: the potion recipes, in registration order. */
    public List<PotionRecipe> potionRecipes() {
        return Collections.unmodifiableList(potionRecipes);
    }

    /** Stand-in only: the container item recipes, in registration order. */
    public List<ItemRecipe> itemRecipes() {
        return Collections.unmodifiableList(itemRecipes);
    }

    @FunctionalInterface
    public interface BuildCallback {
        void build(FabricBrewingRecipeRegistryBuilder builder);
    }
}
