package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's GenerationSettings (world/biome/GenerationSettings): a biome's placed features per generation step. */
public class class_5485 implements JsonEncodable {
    private final List<List<class_6880<class_6796>>> features;

    private class_5485(List<List<class_6880<class_6796>>> features) {
        this.features = features;
    }

    /** getFeatures: one list per generation step, up to the last step that has any. */
    public List<List<class_6880<class_6796>>> getFeatures() {
        return features;
    }

    /** The "carvers" and "features" fields of a biome file. */
    @Override
    public JsonElement toJson() {
        JsonArray steps = new JsonArray();
        for (List<class_6880<class_6796>> step : features) {
            JsonArray list = new JsonArray();
            step.forEach(entry -> list.add(class_6796.entryJson(entry)));
            steps.add(list);
        }
        return Json.obj("carvers", new JsonObject(), "features", steps);
    }

    /** Stand-in for GenerationSettings$Builder. */
    public static class class_7868 {
        private final List<List<class_6880<class_6796>>> features = new ArrayList<>();

        /** addFeature */
        public class_7868 addFeature(int step, class_6880<class_6796> feature) {
            while (features.size() <= step) {
                features.add(new ArrayList<>());
            }
            features.get(step).add(feature);
            return this;
        }

        public class_5485 method_46671() { // build
            List<List<class_6880<class_6796>>> copy = new ArrayList<>();
            features.forEach(step -> copy.add(List.copyOf(step)));
            return new class_5485(List.copyOf(copy));
        }
    }

    /** Stand-in for GenerationSettings$LookupBackedBuilder: adds features by key from the placed feature lookup. */
    public static class class_5495 extends class_5485.class_7868 {
        private final class_7871<class_6796> placedFeatureLookup;
        private final class_7871<?> carverLookup;

        public class_5495(class_7871<class_6796> placedFeatureLookup, class_7871<?> carverLookup) {
            this.placedFeatureLookup = placedFeatureLookup;
            this.carverLookup = carverLookup;
        }

        public class_5485.class_5495 method_30992(class_2893.class_2895 step, class_5321<class_6796> featureKey) { // feature
            addFeature(step.ordinal(), placedFeatureLookup.method_46747(featureKey));
            return this;
        }
    }
}
