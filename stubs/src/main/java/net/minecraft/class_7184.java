package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's Animation (client/render/entity/animation/Animation): a length (seconds), looping, and tracks per bone name. */
public record class_7184(float lengthInSeconds, boolean looping, Map<String, List<class_7179>> boneAnimations) {

    /** Builder. */
    public static class class_7185 {
        private final float length;
        private boolean looping;
        private final Map<String, List<class_7179>> bones = new LinkedHashMap<>();

        private class_7185(float length) {
            this.length = length;
        }

        public static class_7184.class_7185 method_41818(float lengthInSeconds) { // create
            return new class_7185(lengthInSeconds);
        }

        public class_7184.class_7185 method_41817() { // looping
            this.looping = true;
            return this;
        }

        public class_7184.class_7185 method_41820(String bone, class_7179 transformation) { // addBoneAnimation
            bones.computeIfAbsent(bone, b -> new ArrayList<>()).add(transformation);
            return this;
        }

        /**
         * Build copies the tracks into unmodifiable lists and an unmodifiable map, while the
         * game's builder hands its own mutable map to the animation.
         */
        public class_7184 method_41821() { // build
            Map<String, List<class_7179>> copy = new LinkedHashMap<>();
            bones.forEach((bone, list) -> copy.put(bone, List.copyOf(list)));
            return new class_7184(length, looping, java.util.Collections.unmodifiableMap(copy));
        }
    }
}
