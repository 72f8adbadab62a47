package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import java.util.stream.Stream;

/** Stand-in for Minecraft's HeightRangePlacementModifier (world/gen/placementmodifier/HeightRangePlacementModifier): a y drawn uniformly between two offsets. */
public class class_6795 extends class_6797 {
    private final class_5843 minInclusive;
    private final class_5843 maxInclusive;

    private class_6795(class_5843 minInclusive, class_5843 maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    public static class_6795 method_39634(class_5843 minOffset, class_5843 maxOffset) { // uniform
        return new class_6795(minOffset, maxOffset);
    }

    @Override
    public Stream<class_2338> getPositions(class_5281 world, class_5819 random, class_2338 pos) {
        int min = minInclusive.getY(world);
        int max = maxInclusive.getY(world);
        // An inverted range drops the position here, while the game's uniform height provider logs
        // a warning and uses the min offset's y.
        if (min > max) {
            return Stream.empty();
        }
        return Stream.of(new class_2338(pos.method_10263(), random.method_39332(min, max), pos.method_10260()));
    }

    @Override
    public JsonElement toJson() {
        return Json.obj("type", "minecraft:height_range", "height",
                Json.obj("type", "minecraft:uniform", "max_inclusive", maxInclusive.toJson(), "min_inclusive", minInclusive.toJson()));
    }
}
