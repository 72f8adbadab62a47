package net.minecraft;

import org.joml.Vector3f;

/** Stand-in for Minecraft's Keyframe (client/render/entity/animation/Keyframe): a target value at a time (seconds), reached by an interpolation. */
public record class_7186(float timestamp, Vector3f target, class_7179.class_7180 interpolation) {
}
