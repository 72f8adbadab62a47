package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import java.util.Collections;
import java.util.stream.Stream;

/** Stand-in for Minecraft's CountPlacementModifier (world/gen/placementmodifier/CountPlacementModifier): the position, count times. */
public class class_6793 extends class_6797 {
    private final class_6017 count;

    private class_6793(class_6017 count) {
        this.count = count;
    }

    public static class_6793 method_39623(int count) { // of
        return new class_6793(class_6016.method_34998(count));
    }

    /** of(IntProvider) */
    public static class_6793 of(class_6017 count) {
        return new class_6793(count);
    }

    @Override
    public Stream<class_2338> getPositions(class_5281 world, class_5819 random, class_2338 pos) {
        // A negative count makes nCopies throw here, where the game's range-based stream gives no
        // positions.
        return Collections.nCopies(count.get(random), pos).stream();
    }

    @Override
    public JsonElement toJson() {
        return Json.obj("type", "minecraft:count", "count", count.toJson());
    }
}
