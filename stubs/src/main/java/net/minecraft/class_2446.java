package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's RecipeProvider (data/server/recipe/RecipeProvider): the recipe helpers (criteria
 * names and conditions, stonecutting, block family recipes) around the generate method a provider fills.
 */
public abstract class class_2446 {
    public abstract void method_10419(class_8790 exporter); // generate

    public static String method_32807(class_1935 item) { // hasItem
        return "has_" + method_33716(item);
    }

    public static String method_33716(class_1935 item) { // getItemPath
        return Ids.item(item).getPath();
    }

    public static class_175<?> method_10426(class_1935 item) { // conditionsFromItem
        return class_2066.class_2068.method_8959(item);
    }

    public static class_175<?> method_10420(class_6862<class_1792> tag) { // conditionsFromTag
        return class_2066.class_2068.items(class_2073.class_2074.method_8973().tag(tag));
    }

    public static void method_33717(class_8790 exporter, class_7800 category, class_1935 output, class_1935 input) { // offerStonecuttingRecipe
        method_33715(exporter, category, output, input, 1);
    }

    public static void method_33715(class_8790 exporter, class_7800 category, class_1935 output, class_1935 input, int count) { // offerStonecuttingRecipe
        new Stonecutting(category, class_1856.method_8091(input), output, count)
                .criterion(method_32807(input), method_10426(input))
                .method_36443(exporter, method_33716(output) + "_from_" + method_33716(input) + "_stonecutting");
    }

    /**
     * Recipes for the family's variants made from its base block, for the variants whose blocks the enabled
     * features allow (every block requires the "vanilla" flag, so an empty feature set generates none).
     */
    public static void method_33535(class_8790 exporter, class_5794 family, class_7699 enabledFeatures) { // generateFamily
        class_2248 base = family.method_33469();
        family.getVariants().forEach((variant, block) -> {
            // Asks only whether "vanilla" is enabled, while the game tests each variant block's
            // own required features.
            if (!enabledFeatures.contains("vanilla")) {
                return;
            }
            class_5797 builder = familyRecipe(variant, block, base);
            if (builder == null) {
                return;
            }
            String criterion = family.getUnlockCriterionName().orElse(method_32807(base));
            if (builder instanceof class_2447 shaped) {
                family.getGroup().ifPresent(shaped::group);
                shaped.method_10429(criterion, method_10426(base));
            } else if (builder instanceof class_2450 shapeless) {
                family.getGroup().ifPresent(shapeless::group);
                shapeless.method_10442(criterion, method_10426(base));
            }
            builder.method_10431(exporter);
        });
    }

    private static class_5797 familyRecipe(class_5794.Variant variant, class_2248 block, class_2248 base) {
        class_1792 stick = class_7923.field_41178.get(class_2960.method_60656("stick"));
        return switch (variant) {
            case BUTTON -> class_2450.method_10447(class_7800.field_40636, block).method_10454(base);
            case DOOR -> class_2447.method_10436(class_7800.field_40636, block, 3).method_10434('#', base)
                    .method_10439("##").method_10439("##").method_10439("##");
            case FENCE -> class_2447.method_10436(class_7800.field_40635, block, 3).method_10434('W', base).method_10434('#', stick)
                    .method_10439("W#W").method_10439("W#W");
            case FENCE_GATE -> class_2447.method_10437(class_7800.field_40636, block).method_10434('#', stick).method_10434('W', base)
                    .method_10439("#W#").method_10439("#W#");
            case SIGN -> class_2447.method_10436(class_7800.field_40635, block, 3).method_10434('#', base).method_10434('X', stick)
                    .method_10439("###").method_10439("###").method_10439(" X ");
            case SLAB -> class_2447.method_10436(class_7800.field_40634, block, 6).method_10434('#', base).method_10439("###");
            case STAIRS -> class_2447.method_10436(class_7800.field_40634, block, 4).method_10434('#', base)
                    .method_10439("#  ").method_10439("## ").method_10439("###");
            case PRESSURE_PLATE -> class_2447.method_10437(class_7800.field_40636, block).method_10434('#', base).method_10439("##");
            case TRAPDOOR -> class_2447.method_10436(class_7800.field_40636, block, 2).method_10434('#', base)
                    .method_10439("###").method_10439("###");
            case WALL -> class_2447.method_10436(class_7800.field_40635, block, 6).method_10434('#', base)
                    .method_10439("###").method_10439("###");
            // Other variants get no recipe here; the game also builds chiseled, cut, polished,
            // mosaic and custom fence recipes, makes chiseled from the family's slab, and smelts
            // cracked variants.
            default -> null;
        };
    }

    /** Stand-in for StonecuttingRecipeJsonBuilder: a stonecutting recipe. */
    static final class Stonecutting implements class_5797 {
        private final class_7800 category;
        private final class_1856 input;
        private final class_1792 output;
        private final int count;
        private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();

        Stonecutting(class_7800 category, class_1856 input, class_1935 output, int count) {
            this.category = category;
            this.input = input;
            this.output = output.method_8389();
            this.count = count;
        }

        Stonecutting criterion(String name, class_175<?> criterion) {
            criteria.put(name, criterion);
            return this;
        }

        @Override
        public class_1792 getOutputItem() {
            return output;
        }

        @Override
        public void method_17972(class_8790 exporter, class_2960 recipeId) {
            class_2960 id = exporter.getRecipeIdentifier(recipeId);
            JsonObject json = Json.obj("type", "minecraft:stonecutting", "ingredient", input.toJson(), "result", class_5797.result(output, count));
            exporter.accept(id, json, class_5797.unlockAdvancement(id, category, criteria));
        }
    }
}
