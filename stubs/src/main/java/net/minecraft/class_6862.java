package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Minecraft's TagKey (registry/tag/TagKey). Members come from data/<ns>/tags/<registry>/<path>.json
 * on the classpath (the mod's generated data), plus the few vanilla tags the stand-in fills itself.
 */
public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 comp_327) {
    private static final Map<class_6862<?>, Set<class_2960>> RESOLVED = new HashMap<>();
    private static final Map<class_6862<?>, Set<class_2960>> FILLED = new HashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { // of
        return new class_6862<>(registry, id);
    }

    /** The stand-in's own members of a vanilla tag (ids, or "#ns:tag" for a nested tag). */
    public static void fill(class_6862<?> tag, String... ids) {
        Set<class_2960> set = FILLED.computeIfAbsent(tag, k -> new LinkedHashSet<>());
        for (String id : ids) {
            set.add(class_2960.parse(id));
        }
        RESOLVED.clear();
    }

    public boolean contains(class_2960 id) {
        return values().contains(id);
    }

    /**
     * The game's TagKey holds only the registry and id and resolves no members. Here the members
     * come from the filled ids and the classpath tag file, and they stay cached until fill is next
     * called.
     */
    public synchronized Set<class_2960> values() {
        Set<class_2960> cached = RESOLVED.get(this);
        if (cached != null) {
            return cached;
        }
        Set<class_2960> out = new LinkedHashSet<>();
        RESOLVED.put(this, out);
        for (class_2960 id : FILLED.getOrDefault(this, Set.of())) {
            out.add(id);
        }
        String dir = registry.method_29177().getPath();
        String file = "data/" + comp_327.method_12836() + "/tags/" + dir + "/" + comp_327.getPath() + ".json";
        try (InputStream in = class_6862.class.getClassLoader().getResourceAsStream(file)) {
            if (in != null) {
                JsonElement json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (JsonElement value : json.getAsJsonObject().getAsJsonArray("values")) {
                    // Object entries count whether or not they are required, and the file's
                    // replace flag is not read.
                    String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                    if (entry.startsWith("#")) {
                        out.addAll(new class_6862<>(registry, class_2960.parse(entry.substring(1))).values());
                    } else {
                        out.add(class_2960.parse(entry));
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Couldn't read tag " + file, e);
        }
        for (class_2960 id : FILLED.getOrDefault(this, Set.of())) {
            if (id.getPath().startsWith("#")) {
                out.remove(id);
            }
        }
        return out;
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.method_29177() + " / " + comp_327 + "]";
    }
}
