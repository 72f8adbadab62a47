package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.github.taltanex.standin.datagen.Texts;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

/** Stand-in for Minecraft's Advancement (advancement/Advancement): parent, display, criteria, requirements and rewards, written as an advancement file. */
public record class_161(Optional<class_2960> parent, Optional<JsonObject> display, List<class_2960> rewardRecipes,
                        Map<String, class_175<?>> criteria, List<List<String>> requirements, boolean sendsTelemetryEvent)
        implements JsonEncodable {

    @Override
    public JsonElement toJson() {
        JsonObject criteriaJson = new JsonObject();
        criteria.forEach((name, criterion) -> criteriaJson.add(name, criterion.toJson()));
        JsonArray requirementsJson = new JsonArray();
        requirements.forEach(list -> requirementsJson.add(Json.arr(list)));
        JsonObject json = Json.obj("criteria", criteriaJson, "requirements", requirementsJson);
        parent.ifPresent(id -> json.addProperty("parent", id.toString()));
        display.ifPresent(d -> json.add("display", d));
        if (!rewardRecipes.isEmpty()) {
            json.add("rewards", Json.obj("recipes", Json.arr(rewardRecipes.stream().map(class_2960::toString).toList())));
        }
        if (sendsTelemetryEvent) {
            json.addProperty("sends_telemetry_event", true);
        }
        return json;
    }

    /** Stand-in for Advancement$Builder. */
    public static class class_162 {
        private class_2960 parent;
        private JsonObject display;
        private final List<class_2960> rewardRecipes = new ArrayList<>();
        private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();
        private boolean anyOf;
        private boolean sendsTelemetryEvent;

        public static class_161.class_162 method_707() { // create
            return new class_162();
        }

        public class_161.class_162 method_701(class_8779 parent) { // parent
            return parent(parent.id());
        }

        /** parent (by id) */
        public class_161.class_162 parent(class_2960 parentId) {
            this.parent = parentId;
            return this;
        }

        public class_161.class_162 method_697(class_1935 icon, class_2561 title, class_2561 description, class_2960 background, // display
                                              class_189 frame, boolean showToast, boolean announceToChat, boolean hidden) {
            JsonObject json = Json.obj("icon", Json.obj("count", 1, "id", Ids.item(icon).toString()), "title", Texts.json(title),
                    "description", Texts.json(description));
            if (background != null) {
                json.addProperty("background", background.toString());
            }
            if (frame != class_189.field_1254) {
                json.addProperty("frame", frame.method_15434());
            }
            if (!showToast) {
                json.addProperty("show_toast", false);
            }
            if (!announceToChat) {
                json.addProperty("announce_to_chat", false);
            }
            if (hidden) {
                json.addProperty("hidden", true);
            }
            this.display = json;
            return this;
        }

        public class_161.class_162 method_705(String name, class_175<?> criterion) { // criterion
            if (criteria.containsKey(name)) {
                throw new IllegalArgumentException("Duplicate criterion " + name);
            }
            criteria.put(name, criterion);
            return this;
        }

        /** rewards: a recipe the advancement unlocks. */
        public class_161.class_162 rewardRecipe(class_2960 recipeId) {
            // Rewards here hold only recipes; the game's rewards can also give experience, loot
            // tables and a function.
            rewardRecipes.add(recipeId);
            return this;
        }

        /** criteriaMerger(OR): any one criterion completes the advancement (else every one is needed). */
        public class_161.class_162 requirementsAnyOf() {
            this.anyOf = true;
            return this;
        }

        /** sendsTelemetryEvent */
        public class_161.class_162 sendsTelemetryEvent() {
            this.sendsTelemetryEvent = true;
            return this;
        }

        /** build (with its id) */
        public class_8779 build(class_2960 id) {
            if (criteria.isEmpty()) {
                throw new IllegalStateException("Advancement " + id + " has no criteria");
            }
            List<List<String>> requirements = new ArrayList<>();
            // Only two requirement shapes exist here: each criterion on its own, or all in one
            // any-of group. The game's builder also accepts any requirement lists given to it.
            if (anyOf) {
                requirements.add(List.copyOf(criteria.keySet()));
            } else {
                criteria.keySet().forEach(name -> requirements.add(List.of(name)));
            }
            return new class_8779(id, new class_161(Optional.ofNullable(parent), Optional.ofNullable(display), List.copyOf(rewardRecipes),
                    new LinkedHashMap<>(criteria), requirements, sendsTelemetryEvent));
        }

        public class_8779 method_694(Consumer<class_8779> exporter, String id) { // build
            class_8779 entry = build(class_2960.parse(id));
            exporter.accept(entry);
            return entry;
        }
    }
}
