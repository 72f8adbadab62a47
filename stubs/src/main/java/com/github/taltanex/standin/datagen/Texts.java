/*
 * Converts a text to data-file JSON, recursing through translate arguments and siblings. A
 * translatable text always becomes an object; only a literal with no siblings and the plain style
 * becomes a bare string.
 */
package com.github.taltanex.standin.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

/** Stand-in helper: a text as data files write it (a plain literal is a bare string; else {"text"|"translate": ...}). */
public final class Texts {
    private Texts() {
    }

    public static JsonElement json(class_2561 text) {
        boolean plain = text.getSiblings().isEmpty() && (text.getStyle() == null || text.getStyle().toString().equals(net.minecraft.class_2583.field_24360.toString()));
        JsonObject json = new JsonObject();
        if (text.method_10851() instanceof class_2588 translatable) {
            json.addProperty("translate", translatable.method_11022());
            if (translatable.getArgs().length > 0) {
                JsonArray with = new JsonArray();
                for (Object arg : translatable.getArgs()) {
                    with.add(arg instanceof class_2561 t ? json(t) : new JsonPrimitive(String.valueOf(arg)));
                }
                json.add("with", with);
            }
        } else {
            String literal = text.method_10851().asString();
            if (plain) {
                return new JsonPrimitive(literal);
            }
            json.addProperty("text", literal);
        }
        if (!text.getSiblings().isEmpty()) {
            JsonArray extra = new JsonArray();
            text.getSiblings().forEach(sibling -> extra.add(json(sibling)));
            json.add("extra", extra);
        }
        return json;
    }
}
