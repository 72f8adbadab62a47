package net.minecraft;

/** Stand-in for Minecraft's StatusEffectCategory (entity/effect/StatusEffectCategory). */
public enum class_4081 {
    BENEFICIAL,
    field_18272, // HARMFUL
    NEUTRAL
}
