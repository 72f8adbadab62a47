package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;

/**
 * Stand-in for Minecraft's TwoLayersFeatureSize (world/gen/feature/size/TwoLayersFeatureSize): the free
 * radius a tree needs, lowerSize below the limit height and upperSize from it up.
 */
public class class_5204 implements JsonEncodable {
    private final int limit;
    private final int lowerSize;
    private final int upperSize;

    public class_5204(int limit, int lowerSize, int upperSize) {
        this.limit = limit;
        this.lowerSize = lowerSize;
        this.upperSize = upperSize;
    }

    /** getRadius: the free radius needed at this level above the tree's base. */
    public int getRadius(int height, int y) {
        return y < limit ? lowerSize : upperSize;
    }

    @Override
    public JsonElement toJson() {
        return Json.obj("type", "minecraft:two_layers_feature_size", "limit", limit, "lower_size", lowerSize, "upper_size", upperSize);
    }
}
