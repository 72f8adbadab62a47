package net.minecraft;

import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Stand-in for Minecraft's FeatureConfig (world/gen/feature/FeatureConfig): a feature's settings, written as its "config". */
public interface class_3037 extends JsonEncodable {
    @Override
    default JsonElement toJson() {
        return new JsonObject();
    }
}
