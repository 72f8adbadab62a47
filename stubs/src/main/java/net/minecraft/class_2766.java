package net.minecraft;

/** Stand-in for Minecraft's NoteBlockInstrument (block/enums/NoteBlockInstrument): the sound a note block makes over a block. */
public enum class_2766 implements class_3542 {
    HARP("harp"),
    field_12653("basedrum"), // BASEDRUM
    field_12651("bass"), // BASS
    SNARE("snare"),
    HAT("hat");

    private final String name;

    class_2766(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
