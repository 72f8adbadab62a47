package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import java.util.stream.Stream;

/** Stand-in for Minecraft's BlockFilterPlacementModifier (world/gen/placementmodifier/BlockFilterPlacementModifier): keeps positions the block predicate accepts. */
public class class_6658 extends class_6797 {
    private final class_6646 predicate;

    private class_6658(class_6646 predicate) {
        this.predicate = predicate;
    }

    public static class_6658 method_39618(class_6646 predicate) { // of
        return new class_6658(predicate);
    }

    @Override
    public Stream<class_2338> getPositions(class_5281 world, class_5819 random, class_2338 pos) {
        return predicate.test(world, pos) ? Stream.of(pos) : Stream.empty();
    }

    @Override
    public JsonElement toJson() {
        return Json.obj("type", "minecraft:block_predicate_filter", "predicate", predicate.toJson());
    }
}
