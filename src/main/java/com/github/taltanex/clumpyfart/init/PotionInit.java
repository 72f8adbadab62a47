/*
 * Registers three potion entries for EffectInit.UNCONTROLLABLE_DIARRHEA as static fields, and
 * load() hooks Fabric's brewing builder event to add recipes that use them. Calling load()
 * initializes the class first, so all three registrations have run before the callback can refer
 * to them.
 */
package com.github.taltanex.clumpyfart.init;

import com.github.taltanex.clumpyfart.ClumpyFart;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1293;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class PotionInit {

    public static final class_6880<class_1842> UNCONTROLLABLE_DIARRHEA = class_2378.method_47985(class_7923.field_41179, ClumpyFart.id("uncontrollable_diarrhea"),
            new class_1842(new class_1293(EffectInit.UNCONTROLLABLE_DIARRHEA, 900, 0))
            );

    /**
     * Doubles the base's 900 to 1800 and keeps 0; unlike the base, it passes the base's name
     * string as the first argument.
     */
    public static final class_6880<class_1842> LONG_UNCONTROLLABLE_DIARRHEA = class_2378.method_47985(class_7923.field_41179, ClumpyFart.id("long_uncontrollable_diarrhea"),
            new class_1842("uncontrollable_diarrhea",
                    new class_1293(EffectInit.UNCONTROLLABLE_DIARRHEA, 1800, 0))
            );

    /**
     * Trades length for level: 440 instead of 900, and 1 instead of 0, under the same base name
     * string.
     */
    public static final class_6880<class_1842> STRONG_UNCONTROLLABLE_DIARRHEA = class_2378.method_47985(class_7923.field_41179, ClumpyFart.id("strong_uncontrollable_diarrhea"),
            new class_1842("uncontrollable_diarrhea",
                    new class_1293(EffectInit.UNCONTROLLABLE_DIARRHEA, 440, 1))
            );

    public static void load(){
        // The lambda runs when the event fires, not during load(). Both upgrade recipes start from
        // the base entry that POOP brews.
        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> {
            builder.registerRecipes(class_1856.method_8091(ItemInit.POOP), UNCONTROLLABLE_DIARRHEA);
            builder.registerPotionRecipe(UNCONTROLLABLE_DIARRHEA, class_1856.method_8091(class_1802.field_8725), LONG_UNCONTROLLABLE_DIARRHEA);
            builder.registerPotionRecipe(UNCONTROLLABLE_DIARRHEA, class_1856.method_8091(class_1802.field_8601), STRONG_UNCONTROLLABLE_DIARRHEA);

            // These two recipes chain: the first one's output, field_8436, is the second one's
            // input, so field_8574 reaches field_8150 in two brews.
            builder.registerItemRecipe(class_1802.field_8574, class_1856.method_8091(class_1802.field_8054), class_1802.field_8436);
            builder.registerItemRecipe(class_1802.field_8436, class_1856.method_8091(class_1802.field_8613), class_1802.field_8150);
        });
    }

}
