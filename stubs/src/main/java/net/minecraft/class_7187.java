package net.minecraft;

import java.util.List;
import java.util.Map;
import org.joml.Vector3f;

/** Stand-in for Minecraft's AnimationHelper (client/render/entity/animation/AnimationHelper): plays an animation on a model's parts. */
public class class_7187 {
    private class_7187() {
    }

    /**
     * Stand-in name: poses the model's bones for the animation at runningTime (milliseconds),
     * scaled by scale. A bone the model lacks is skipped, as in the game.
     */
    public static void animate(class_5597<?> model, class_7184 animation, long runningTime, float scale, Vector3f temp) {
        float seconds = getRunningSeconds(animation, runningTime);
        for (Map.Entry<String, List<class_7179>> bone : animation.boneAnimations().entrySet()) {
            model.getChild(bone.getKey()).ifPresent(part -> {
                for (class_7179 transformation : bone.getValue()) {
                    class_7186[] keyframes = transformation.keyframes();
                    int start = 0;
                    for (int i = 0; i < keyframes.length; i++) {
                        if (keyframes[i].timestamp() <= seconds) {
                            start = i;
                        }
                    }
                    int end = Math.min(keyframes.length - 1, start + 1);
                    class_7186 from = keyframes[start];
                    class_7186 to = keyframes[end];
                    float span = to.timestamp() - from.timestamp();
                    float delta = end != start && span > 0.0F
                            ? Math.max(0.0F, Math.min(1.0F, (seconds - from.timestamp()) / span)) : 0.0F;
                    to.interpolation().apply(temp, delta, keyframes, start, end, scale);
                    transformation.target().apply(part, temp);
                }
            });
        }
    }

    /** Stand-in name: the animation time in seconds (wrapped for a looping animation). */
    public static float getRunningSeconds(class_7184 animation, long runningTime) {
        float seconds = runningTime / 1000.0F;
        return animation.looping() && animation.lengthInSeconds() > 0.0F ? seconds % animation.lengthInSeconds() : seconds;
    }

    /** Model space has y pointing down, so the y offset is negated. */
    public static Vector3f method_41823(float x, float y, float z) { // createTranslationalVector
        return new Vector3f(x, -y, z);
    }

    /** Degrees to radians. */
    public static Vector3f method_41829(float x, float y, float z) { // createRotationalVector
        return new Vector3f(x * (float) (Math.PI / 180.0), y * (float) (Math.PI / 180.0), z * (float) (Math.PI / 180.0));
    }
}
