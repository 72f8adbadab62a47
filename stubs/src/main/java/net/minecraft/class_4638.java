package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;

/** Stand-in for Minecraft's RandomPatchFeatureConfig (world/gen/feature/RandomPatchFeatureConfig): tries, spread, placed feature. */
public record class_4638(int tries, int xzSpread, int ySpread, class_6880<class_6796> feature) implements class_3037 {
    /**
     * The game's record checks these limits only when decoding, but here construction itself
     * throws.
     */
    public class_4638 {
        if (tries <= 0 || xzSpread < 0 || ySpread < 0) {
            throw new IllegalArgumentException("Bad random patch settings: " + tries + ", " + xzSpread + ", " + ySpread);
        }
    }

    @Override
    public JsonElement toJson() {
        return Json.obj("feature", class_6796.entryJson(feature), "tries", tries, "xz_spread", xzSpread, "y_spread", ySpread);
    }
}
