package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Optional;

/** Stand-in for Minecraft's ChangedDimensionCriterion (advancement/criterion/ChangedDimensionCriterion): the player moved between worlds. */
public class class_1999 implements class_179<class_1999.class_2001> {
    /** Stand-in for ChangedDimensionCriterion$Conditions: the world left and the world entered. */
    public static record class_2001(Optional<class_5321<class_1937>> from, Optional<class_5321<class_1937>> to) implements class_184 {
        public static class_175<class_2001> method_8799(class_5321<class_1937> to) { // to
            return class_174.CHANGED_DIMENSION.method_53699(new class_2001(Optional.empty(), Optional.of(to)));
        }

        @Override
        public JsonElement toJson() {
            JsonObject json = Json.obj();
            from.ifPresent(f -> json.addProperty("from", f.method_29177().toString()));
            to.ifPresent(t -> json.addProperty("to", t.method_29177().toString()));
            return json;
        }
    }
}
