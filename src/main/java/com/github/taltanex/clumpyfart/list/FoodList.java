/*
 * Food component definitions built with a chained builder: each sets a hunger value, most also set
 * a saturation value, then add status effects, each paired with a float chance, and finish with
 * method_19242. Raw poop is the only entry with a chance below 1.0f, as its fourth effect uses
 * 0.5f.
 */
package com.github.taltanex.clumpyfart.list;

import com.github.taltanex.clumpyfart.init.EffectInit;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1802;
import net.minecraft.class_4174;

public class FoodList {
        //Status effect arguments: the effect, the duration in ticks, the amplifier (0 is level 1), then the ambient, particle and icon flags.
        public static final class_4174 POOP_FOOD_COMPONENT = new class_4174.class_4175().method_19238(2).method_19237(0.3f).method_19239(new class_1293(class_1294.field_5919, 200, 0), 1.0f).method_19239(new class_1293(class_1294.field_5916, 300, 0), 1.0f).method_19239(new class_1293(class_1294.field_5899, 100, 0), 1.0f).method_19239(new class_1293(class_1294.field_5909, 300, 0), 0.5f).method_19239(new class_1293(class_1294.field_5911, 500, 0), 1.0f).method_19240().method_19242();
        /**
         * Cooked poop gives 6 hunger with no saturation call and five effects, each lasting 200
         * ticks (ten seconds) at a certain chance; the first has amplifier 1, so it is level II.
         */
        public static final class_4174 COOKED_POOP_FOOD_COMPONENT = new class_4174.class_4175().method_19238(6).method_19240().method_19239(new class_1293(class_1294.field_5910, 200, 1), 1.0f).method_19239(new class_1293(class_1294.field_5901, 200, 0), 1.0f).method_19239(new class_1293(class_1294.field_5916, 200, 0), 1.0f).method_19239(new class_1293(class_1294.field_5909, 200, 0), 1.0f).method_19239(new class_1293(class_1294.field_5912, 200, 0), 1.0f).method_19242();
        /**
         * Uses the six-argument effect form with all three flags false; its first effect lasts
         * only 20 ticks, one second, while the other three last 400 ticks, twenty seconds.
         */
        public static final class_4174 PEE_DRINK_COMPONENT = new class_4174.class_4175().method_19238(0).method_19237(0).method_19239(new class_1293(class_1294.field_5921, 20, 0, false, false, false), 1.0f).method_19239(new class_1293(class_1294.field_5911, 400, 0, false, false, false), 1.0f).method_19239(new class_1293(class_1294.field_5919, 400, 0, false, false, false), 1.0f).method_19239(new class_1293(class_1294.field_5916, 400, 0, false, false, false), 1.0f).method_60500(class_1802.field_8469).method_19240().method_19242();
        //Laxative effect ingredient. No hunger, no saturation, but 45 seconds worth of Uncontrollable Diarrhea.
        public static final class_4174 LAXATIVE_COMPONENT = new class_4174.class_4175().method_19238(0).method_19237(0).method_19239(new class_1293(EffectInit.UNCONTROLLABLE_DIARRHEA, 900, 0, false, false, false), 1.0f).method_19240().method_19242();
        /**
         * Same four effects, durations and hidden flags as the pee drink, but with 6 hunger, 0.8
         * saturation and no method_60500 call.
         */
        public static final class_4174 PEE_FISH_FOOD_COMPONENT = new class_4174.class_4175().method_19238(6).method_19237(0.8f).method_19239(new class_1293(class_1294.field_5921, 20, 0, false, false, false), 1.0f).method_19239(new class_1293(class_1294.field_5911, 400, 0, false, false, false), 1.0f).method_19239(new class_1293(class_1294.field_5919, 400, 0, false, false, false), 1.0f).method_19239(new class_1293(class_1294.field_5916, 400, 0, false, false, false), 1.0f).method_19240().method_19242();
}
