package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Stand-in for Minecraft's FoodComponent (component/type/FoodComponent): what eating an item gives
 * (hunger points and saturation), whether it can be eaten when full, how long it takes, the stack
 * left after eating, and status effects each applied with a probability.
 */
public record class_4174(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds,
        Optional<class_1799> usingConvertsTo, List<class_4174.StatusEffectEntry> effects) {

    /** The eating time in ticks (32 for a normal food). */
    public int getEatTicks() {
        return (int) (eatSeconds * 20.0F);
    }

    /** An effect given on eating, with its chance. */
    public record StatusEffectEntry(class_1293 effect, float probability) {
        /** A fresh copy of the effect to apply. */
        public class_1293 effect() {
            return new class_1293(effect);
        }
    }

    /** Stand-in for FoodComponent$Builder. */
    public static class class_4175 {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private float eatSeconds = 1.6F;
        private Optional<class_1799> usingConvertsTo = Optional.empty();
        private final List<StatusEffectEntry> effects = new ArrayList<>();

        public class_4174.class_4175 method_19238(int nutrition) { // nutrition
            this.nutrition = nutrition;
            return this;
        }

        public class_4174.class_4175 method_19237(float saturationModifier) { // saturationModifier
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4174.class_4175 method_19240() { // alwaysEdible
            this.canAlwaysEat = true;
            return this;
        }

        public class_4174.class_4175 snack() {
            this.eatSeconds = 0.8F;
            return this;
        }

        public class_4174.class_4175 method_19239(class_1293 effect, float chance) { // statusEffect
            this.effects.add(new StatusEffectEntry(effect, chance));
            return this;
        }

        public class_4174.class_4175 method_60500(class_1935 item) { // usingConvertsTo
            this.usingConvertsTo = Optional.of(new class_1799(item));
            return this;
        }

        /** Saturation is nutrition x modifier x 2, as the game computes it. */
        public class_4174 method_19242() { // build
            float saturation = nutrition * saturationModifier * 2.0F;
            return new class_4174(nutrition, saturation, canAlwaysEat, eatSeconds, usingConvertsTo, List.copyOf(effects));
        }
    }
}
