package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;

/** Stand-in for Minecraft's EffectsChangedCriterion (advancement/criterion/EffectsChangedCriterion): the player's status effects now match. */
public class class_2027 implements class_179<class_2027.class_2029> {
    /** Stand-in for EffectsChangedCriterion$Conditions. */
    public static record class_2029(class_2102 effects) implements class_184 {
        public static class_175<class_2029> method_8869(class_2102.class_8748 effects) { // create
            return class_174.EFFECTS_CHANGED.method_53699(new class_2029(effects.build()));
        }

        @Override
        public JsonElement toJson() {
            return Json.obj("effects", effects.toJson());
        }
    }
}
