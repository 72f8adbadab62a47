package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import java.util.stream.Stream;

/** Stand-in for Minecraft's RarityFilterPlacementModifier (world/gen/placementmodifier/RarityFilterPlacementModifier): keeps the position with chance 1 in chance. */
public class class_6799 extends class_6797 {
    private final int chance;

    private class_6799(int chance) {
        // A chance of zero or below throws here, while in the game only the codec rejects it.
        if (chance <= 0) {
            throw new IllegalArgumentException("Rarity chance must be positive: " + chance);
        }
        this.chance = chance;
    }

    public static class_6799 method_39659(int chance) { // of
        return new class_6799(chance);
    }

    @Override
    public Stream<class_2338> getPositions(class_5281 world, class_5819 random, class_2338 pos) {
        return random.method_43057() < 1.0f / chance ? Stream.of(pos) : Stream.empty();
    }

    @Override
    public JsonElement toJson() {
        return Json.obj("type", "minecraft:rarity_filter", "chance", chance);
    }
}
