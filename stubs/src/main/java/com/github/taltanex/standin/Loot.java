package com.github.taltanex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.*;

/**
 * Stand-in for the game's loot tables at run time (the loaded loot_table data and LootTable's generateLoot):
 * reads data/&lt;ns&gt;/loot_table/&lt;path&gt;.json from the classpath, as the mod's data generation wrote it,
 * and rolls it for a context. Only the entry, function and condition kinds the mod's tables use.
 */
public final class Loot {
    private static final Map<class_2960, Optional<JsonObject>> TABLES = new ConcurrentHashMap<>();

    private Loot() {
    }

    /**
     * What a loot table is rolled for: the broken block's state (or null), the tool (empty for none),
     * the explosion's radius when an explosion breaks it (0 otherwise), and the world's random.
     */
    public record Context(class_2680 state, class_1799 tool, float explosionRadius, class_5819 random) {
    }

    /** The table with this id (e.g. clumpyfart:blocks/poop_block), if the data holds one. */
    public static Optional<JsonObject> table(class_2960 id) {
        return TABLES.computeIfAbsent(id, key -> {
            String file = "data/" + key.method_12836() + "/loot_table/" + key.getPath() + ".json";
            try (InputStream in = Loot.class.getClassLoader().getResourceAsStream(file)) {
                return in == null ? Optional.empty()
                        : Optional.of(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            } catch (IOException e) {
                throw new IllegalStateException("Couldn't read loot table " + file, e);
            }
        });
    }

    /** Rolls every pool of the table: its conditions, rolls, the chosen entry and the functions on its stacks. */
    public static List<class_1799> roll(JsonObject table, Context context) {
        List<class_1799> drops = new ArrayList<>();
        for (JsonElement element : array(table, "pools")) {
            JsonObject pool = element.getAsJsonObject();
            if (!test(array(pool, "conditions"), context)) {
                continue;
            }
            int rolls = count(pool.get("rolls"), context);
            for (int i = 0; i < rolls; i++) {
                List<JsonObject> choices = new ArrayList<>();
                for (JsonElement entry : array(pool, "entries")) {
                    expand(entry.getAsJsonObject(), context, choices);
                }
                if (choices.isEmpty()) {
                    continue;
                }
                JsonObject chosen = choices.get(choices.size() == 1 ? 0 : context.random.method_43048(choices.size()));
                class_1799 stack = new class_1799(class_7923.field_41178.get(class_2960.parse(chosen.get("name").getAsString())));
                apply(array(chosen, "functions"), stack, context);
                apply(array(pool, "functions"), stack, context);
                if (!stack.method_7960()) {
                    drops.add(stack);
                }
            }
        }
        return drops;
    }

    /** An item entry whose conditions hold is a choice; alternatives give their first child that is one. */
    private static boolean expand(JsonObject entry, Context context, List<JsonObject> choices) {
        if (!test(array(entry, "conditions"), context)) {
            return false;
        }
        switch (entry.get("type").getAsString()) {
            case "minecraft:item" -> choices.add(entry);
            case "minecraft:alternatives" -> {
                for (JsonElement child : array(entry, "children")) {
                    if (expand(child.getAsJsonObject(), context, choices)) {
                        return true;
                    }
                }
                return false;
            }
            default -> throw new IllegalStateException("Unknown loot entry type " + entry.get("type"));
        }
        return true;
    }

    private static void apply(JsonArray functions, class_1799 stack, Context context) {
        for (JsonElement element : functions) {
            JsonObject function = element.getAsJsonObject();
            if (!test(array(function, "conditions"), context)) {
                continue;
            }
            switch (function.get("function").getAsString()) {
                case "minecraft:set_count" -> stack.setCount(count(function.get("count"), context));
                case "minecraft:apply_bonus" -> { // the ore-drops formula
                    int level = level(context.tool, function.get("enchantment").getAsString());
                    if (level > 0) {
                        stack.setCount(stack.method_7947() * (Math.max(context.random.method_43048(level + 2) - 1, 0) + 1));
                    }
                }
                case "minecraft:explosion_decay" -> { // each item survives the blast on its own
                    int kept = 0;
                    for (int i = 0; i < stack.method_7947(); i++) {
                        kept += survivesExplosion(context) ? 1 : 0;
                    }
                    stack.setCount(kept);
                }
                default -> throw new IllegalStateException("Unknown loot function " + function.get("function"));
            }
        }
    }

    /** All the conditions hold. */
    private static boolean test(JsonArray conditions, Context context) {
        for (JsonElement condition : conditions) {
            if (!test(condition.getAsJsonObject(), context)) {
                return false;
            }
        }
        return true;
    }

    private static boolean test(JsonObject condition, Context context) {
        return switch (condition.get("condition").getAsString()) {
            case "minecraft:survives_explosion" -> survivesExplosion(context);
            case "minecraft:block_state_property" -> context.state != null && blockState(condition, context.state);
            case "minecraft:match_tool" -> tool(condition.getAsJsonObject("predicate"), context.tool);
            case "minecraft:any_of" -> {
                for (JsonElement term : array(condition, "terms")) {
                    if (test(term.getAsJsonObject(), context)) {
                        yield true;
                    }
                }
                yield false;
            }
            case "minecraft:inverted" -> !test(condition.getAsJsonObject("term"), context);
            case "minecraft:table_bonus" -> {
                JsonArray chances = array(condition, "chances");
                int level = level(context.tool, condition.get("enchantment").getAsString());
                yield context.random.method_43057() < chances.get(Math.min(level, chances.size() - 1)).getAsFloat();
            }
            default -> throw new IllegalStateException("Unknown loot condition " + condition.get("condition"));
        };
    }

    /** Always without an explosion; with one, by a chance of one in its radius. */
    private static boolean survivesExplosion(Context context) {
        return context.explosionRadius <= 0.0F || context.random.method_43057() <= 1.0F / context.explosionRadius;
    }

    private static boolean blockState(JsonObject condition, class_2680 state) {
        class_2248 block = state.method_26204();
        if (!block.getId().equals(class_2960.parse(condition.get("block").getAsString()))) {
            return false;
        }
        JsonObject properties = condition.getAsJsonObject("properties");
        for (String name : properties == null ? List.<String>of() : properties.keySet()) {
            class_2769<?> property = block.method_9595().getProperty(name);
            if (property == null || !property.parse(properties.get(name).getAsString()).equals(state.getOrEmpty(property))) {
                return false;
            }
        }
        return true;
    }

    /** The item predicate kinds the mod's tables use: an item id, and enchantments with a minimum level. */
    private static boolean tool(JsonObject predicate, class_1799 tool) {
        if (tool.method_7960()) {
            return false;
        }
        if (predicate.has("items") && !class_7923.field_41178.getId(tool.method_7909()).equals(class_2960.parse(predicate.get("items").getAsString()))) {
            return false;
        }
        JsonObject predicates = predicate.getAsJsonObject("predicates");
        if (predicates != null) {
            for (JsonElement element : array(predicates, "minecraft:enchantments")) {
                JsonObject enchantment = element.getAsJsonObject();
                JsonObject levels = enchantment.getAsJsonObject("levels");
                if (level(tool, enchantment.get("enchantments").getAsString()) < (levels != null && levels.has("min") ? levels.get("min").getAsInt() : 1)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static int level(class_1799 tool, String enchantment) {
        return class_1890.method_57532(tool).getLevel(class_2960.parse(enchantment));
    }

    /** A number provider as a whole count: a constant rounds, a uniform draws between its floored ends. */
    private static int count(JsonElement provider, Context context) {
        if (provider.isJsonPrimitive()) {
            return Math.round(provider.getAsFloat());
        }
        JsonObject uniform = provider.getAsJsonObject();
        return context.random.method_39332((int) Math.floor(uniform.get("min").getAsFloat()), (int) Math.floor(uniform.get("max").getAsFloat()));
    }

    private static JsonArray array(JsonObject json, String key) {
        return json.has(key) ? json.getAsJsonArray(key) : new JsonArray();
    }
}
