package net.minecraft;

import java.util.function.Function;

/** Stand-in for Minecraft's EntityModel (client/render/entity/model/EntityModel): a model posed from an entity's state each frame. */
public abstract class class_583<T extends class_1297> extends class_3879 {
    public float handSwingProgress;
    public boolean riding;
    public boolean child = true;

    protected class_583() {
        this(class_1921::method_23578);
    }

    protected class_583(Function<class_2960, class_1921> layerFactory) {
        super(layerFactory);
    }

    /** Poses the parts: limb swing, age in ticks (with the frame's fraction), head yaw and pitch in degrees. */
    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch); // setAngles
}
