package net.minecraft;

/** Stand-in for Minecraft's SoundCategory (sound/SoundCategory): the volume slider a sound belongs to. */
public enum class_3419 {
    field_15245("block"), // BLOCKS
    field_15248("player"), // PLAYERS
    field_15251("hostile"), // HOSTILE
    field_15254("neutral"); // NEUTRAL

    private final String name;

    class_3419(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
