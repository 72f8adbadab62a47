package net.minecraft;

import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's BlockStateVariant (data/client/BlockStateVariant): a model and its rotation for some block states. */
public class class_4935 implements JsonEncodable {
    private final Map<class_4938<?>, JsonElement> properties = new LinkedHashMap<>();

    public static class_4935 method_25824() { // create
        return new class_4935();
    }

    public <T> class_4935 method_25828(class_4938<T> key, T value) { // put
        if (properties.put(key, key.write(value)) != null) {
            throw new IllegalStateException("Replacing value of " + key.getKey() + " with " + value);
        }
        return this;
    }

    /** A variant with only a model. */
    public static class_4935 model(class_2960 model) {
        return method_25824().method_25828(class_4936.field_22887, model);
    }

    /** A variant with a model and rotations (a zero rotation is left out; uvlock only when true). */
    public static class_4935 model(class_2960 model, int x, int y, boolean uvlock) {
        class_4935 variant = model(model);
        if (x % 360 != 0) {
            variant.method_25828(class_4936.X, class_4936.Rotation.of(x));
        }
        if (Math.floorMod(y, 360) != 0) {
            variant.method_25828(class_4936.Y, class_4936.Rotation.of(y));
        }
        if (uvlock) {
            variant.method_25828(class_4936.UVLOCK, true);
        }
        return variant;
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        properties.forEach((key, value) -> json.add(key.getKey(), value));
        return json;
    }
}
