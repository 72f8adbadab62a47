package net.minecraft;

/** Stand-in for Minecraft's AdvancementFrame (advancement/AdvancementFrame): how an advancement's icon is framed. */
public enum class_189 implements class_3542 {
    field_1254("task"), // TASK
    field_1249("challenge"), // CHALLENGE
    field_1250("goal"); // GOAL

    private final String name;

    class_189(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
