package net.minecraft;

import java.util.Optional;
import java.util.function.Function;
import org.joml.Vector3f;

/** Stand-in for Minecraft's SinglePartEntityModel (client/render/entity/model/SinglePartEntityModel): an entity model with one root part, played by keyframe animations. */
public abstract class class_5597<E extends class_1297> extends class_583<E> {
    private static final Vector3f TEMP = new Vector3f();

    public class_5597() {
        super();
    }

    public class_5597(Function<class_2960, class_1921> layerFactory) {
        super(layerFactory);
    }

    public abstract class_630 method_32008(); // getPart

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        method_32008().method_22699(matrices, vertices, light, overlay, color);
    }

    /** Stand-in name: the part of that name anywhere under the root ("root" is the root itself). */
    public Optional<class_630> getChild(String name) {
        class_630 root = method_32008();
        if ("root".equals(name)) {
            return Optional.of(root);
        }
        return root.method_32088().filter(part -> part.hasChild(name)).findFirst().map(part -> part.method_32086(name));
    }

    /** Advances the state to this age and, while it runs, plays the animation at its running time. */
    protected void method_43782(class_7094 state, class_7184 animation, float animationProgress, float speedMultiplier) { // updateAnimation
        state.update(animationProgress, speedMultiplier);
        if (state.isRunning()) {
            class_7187.animate(this, animation, state.getTimeRunning(), 1.0F, TEMP);
        }
    }

    /**
     * Plays a walk cycle from the limb swing: the swing (times speedMultiplier) is the time, 50 ms
     * a unit, and the limb distance (times the second factor, at most 1) is the strength.
     */
    protected void method_48741(class_7184 animation, float limbAngle, float limbDistance, float speedMultiplier, float strengthMultiplier) { // animateMovement
        long runningTime = (long) (limbAngle * 50.0F * speedMultiplier);
        float strength = Math.min(limbDistance * strengthMultiplier, 1.0F);
        class_7187.animate(this, animation, runningTime, strength, TEMP);
    }
}
