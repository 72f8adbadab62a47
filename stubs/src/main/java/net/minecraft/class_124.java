package net.minecraft;

/** Stand-in for Minecraft's Formatting (util/Formatting): the chat colours and styles the mod uses. */
public enum class_124 {
    field_1054("yellow"), // YELLOW
    field_1056("italic"), // ITALIC
    field_1060("green"), // GREEN
    field_1078("blue"), // BLUE
    field_1080("gray"); // GRAY

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
