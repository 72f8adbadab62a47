package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's Criteria (advancement/criterion/Criteria): the criterion registry. register
 * parses the id as the game does (no namespace: minecraft), and a duplicate id is an error.
 */
public class class_174 {
    private static final Map<class_2960, class_179<?>> BY_ID = new LinkedHashMap<>();
    private static final Map<class_179<?>, class_2960> IDS = new IdentityHashMap<>();

    /** IMPOSSIBLE */
    public static final Simple IMPOSSIBLE = method_767("impossible", new Simple());
    public static final class_2135 field_1187 = method_767("tick", new class_2135()); // TICK
    /** INVENTORY_CHANGED */
    public static final class_2066 INVENTORY_CHANGED = method_767("inventory_changed", new class_2066());
    /** RECIPE_UNLOCKED */
    public static final Simple RECIPE_UNLOCKED = method_767("recipe_unlocked", new Simple());
    /** CONSUME_ITEM */
    public static final class_2010 CONSUME_ITEM = method_767("consume_item", new class_2010());
    /** EFFECTS_CHANGED */
    public static final class_2027 EFFECTS_CHANGED = method_767("effects_changed", new class_2027());
    public static final class_2037 field_1180 = method_767("enter_block", new class_2037()); // ENTER_BLOCK
    /** CHANGED_DIMENSION */
    public static final class_1999 CHANGED_DIMENSION = method_767("changed_dimension", new class_1999());
    /** PLAYER_KILLED_ENTITY */
    public static final class_2080 PLAYER_KILLED_ENTITY = method_767("player_killed_entity", new class_2080());

    public static synchronized <T extends class_179<?>> T method_767(String id, T criterion) { // register
        class_2960 key = class_2960.parse(id);
        if (BY_ID.containsKey(key)) {
            throw new IllegalStateException("Adding duplicate key '" + key + "' to registry minecraft:trigger_type");
        }
        if (IDS.containsKey(criterion)) {
            throw new IllegalStateException("Adding duplicate value '" + criterion + "' to registry minecraft:trigger_type");
        }
        BY_ID.put(key, criterion);
        IDS.put(criterion, key);
        return criterion;
    }

    /** The id a criterion was registered under; an unregistered one is an error. */
    public static synchronized class_2960 getId(class_179<?> criterion) {
        class_2960 id = IDS.get(criterion);
        if (id == null) {
            throw new IllegalStateException("Unregistered criterion trigger " + criterion);
        }
        return id;
    }

    /** The criterion registered under this id, or null. */
    public static synchronized class_179<?> get(class_2960 id) {
        return BY_ID.get(id);
    }

    /** A recipe_unlocked criterion for the recipe. */
    public static class_175<Conditions> recipeUnlocked(class_2960 recipeId) {
        return RECIPE_UNLOCKED.method_53699(new Conditions(Json.obj("recipe", recipeId.toString())));
    }

    /** A criterion with fixed conditions (impossible, recipe_unlocked). */
    public static final class Simple implements class_179<Conditions> {
    }

    /** Conditions given as JSON. */
    public record Conditions(JsonElement json) implements class_184 {
        @Override
        public JsonElement toJson() {
            return json;
        }
    }
}
