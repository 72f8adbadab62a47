package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;

/** Stand-in for Minecraft's YOffset (world/gen/YOffset): a y level; only the fixed (absolute) kind is used. */
public abstract class class_5843 implements JsonEncodable {
    public static class_5843 method_33841(int y) { // fixed
        return new Fixed(y);
    }

    /** getY */
    public abstract int getY(class_5539 world);

    private static final class Fixed extends class_5843 {
        private final int y;

        Fixed(int y) {
            this.y = y;
        }

        @Override
        public int getY(class_5539 world) {
            return y;
        }

        @Override
        public JsonElement toJson() {
            return Json.obj("absolute", y);
        }
    }
}
