/*
 * Only the killed entity is kept; Minecraft's conditions also hold the player and the killing
 * blow.
 */
package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;

/** Stand-in for Minecraft's OnKilledCriterion (advancement/criterion/OnKilledCriterion): the player killed a matching entity. */
public class class_2080 implements class_179<class_2080.class_2083> {
    /** Stand-in for OnKilledCriterion$Conditions. */
    public static record class_2083(class_5258 entity) implements class_184 {
        public static class_175<class_2083> method_8997(class_2048.class_2049 killedEntity) { // createPlayerKilledEntity
            return class_174.PLAYER_KILLED_ENTITY.method_53699(new class_2083(class_2048.method_51704(killedEntity.method_8920())));
        }

        @Override
        public JsonElement toJson() {
            return Json.obj("entity", entity.toJson());
        }
    }
}
