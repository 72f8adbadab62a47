/*
 * Keeps a copied list of targets, a vein size checked to lie in 0 to 64, and an air discard chance
 * defaulting to zero, and writes them as a JSON object whose targets array holds each state and
 * rule test.
 */
package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.States;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.List;

/** Stand-in for Minecraft's OreFeatureConfig (world/gen/feature/OreFeatureConfig): targets, vein size, air discard chance. */
public class class_3124 implements class_3037 {
    private final List<class_5876> targets;
    private final int size;
    private final float discardOnAirChance;

    public class_3124(List<class_5876> targets, int size, float discardOnAirChance) {
        if (size < 0 || size > 64) {
            throw new IllegalArgumentException("Ore size out of range: " + size);
        }
        this.targets = List.copyOf(targets);
        this.size = size;
        this.discardOnAirChance = discardOnAirChance;
    }

    public class_3124(List<class_5876> targets, int size) {
        this(targets, size, 0.0f);
    }

    public static class_3124.class_5876 method_33994(class_3825 target, class_2680 state) { // createTarget
        return new class_5876(target, state);
    }

    public List<class_5876> targets() {
        return targets;
    }

    public int size() {
        return size;
    }

    @Override
    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        for (class_5876 target : targets) {
            array.add(Json.obj("state", States.json(target.state()), "target", target.target().toJson()));
        }
        return Json.obj("discard_chance_on_air_exposure", discardOnAirChance, "size", size, "targets", array);
    }

    /** Stand-in for OreFeatureConfig$Target: a rule test and the ore state it places. */
    public static class class_5876 {
        private final class_3825 target;
        private final class_2680 state;

        class_5876(class_3825 target, class_2680 state) {
            this.target = target;
            this.state = state;
        }

        public class_3825 target() {
            return target;
        }

        public class_2680 state() {
            return state;
        }
    }
}
