package net.minecraft;

/** Stand-in for Minecraft's PlayerAbilities (entity/player/PlayerAbilities): creative mode and flying. */
public class class_1656 {
    public boolean field_7477; // creativeMode
    public boolean field_7479; // flying
    public boolean allowFlying;
    public boolean invulnerable;
}
