package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;
import java.util.List;
import java.util.stream.Stream;

/**
 * Stand-in for Minecraft's PlacedFeature (world/gen/feature/PlacedFeature): a configured feature and the
 * placement modifiers that pick where it goes. {@link #place} runs the modifiers from an origin (each
 * turns a position into zero or more) and the feature at every position left.
 */
public record class_6796(class_6880<class_2975<?, ?>> feature, List<class_6797> placementModifiers) implements JsonEncodable {
    public class_6796 {
        placementModifiers = List.copyOf(placementModifiers);
    }

    /** The stand-in's PlacedFeature.generate: true if the feature placed anything at any chosen position. */
    public boolean place(class_5281 world, class_5819 random, class_2338 origin) {
        Stream<class_2338> positions = Stream.of(origin);
        for (class_6797 modifier : placementModifiers) {
            positions = positions.flatMap(pos -> modifier.getPositions(world, random, pos));
        }
        boolean placed = false;
        for (class_2338 pos : positions.toList()) {
            placed |= feature.comp_349().place(world, random, pos);
        }
        return placed;
    }

    /** Places the placed feature with this key from the built registries, e.g. for one chunk's origin. */
    public static boolean placeByKey(class_7225.class_7874 registries, class_5321<class_6796> key, class_5281 world,
                                     class_5819 random, class_2338 origin) {
        return registries.<class_6796>method_46762(class_7924.field_41245).method_46747(key).comp_349().place(world, random, origin);
    }

    /** A registry entry as data files refer to it: the id of a registered entry, else the value inline. */
    public static JsonElement entryJson(class_6880<?> entry) {
        if (entry.method_40230().isPresent()) {
            return Json.of(entry.method_40230().get().method_29177().toString());
        }
        return Json.of(entry.comp_349());
    }

    @Override
    public JsonElement toJson() {
        return Json.obj("feature", entryJson(feature), "placement", Json.arr(placementModifiers));
    }
}
