package net.minecraft;

/** Stand-in for Minecraft's InputUtil (client/util/InputUtil): the kinds of input a key binding listens to. */
public class class_3675 {
    private class_3675() {
    }

    /** Type. */
    public enum class_307 {
        field_1668, // KEYSYM (keyboard, by GLFW key code)
        SCANCODE,
        MOUSE;
    }

    /** Stand-in name: the name the game shows for a GLFW key code (key.keyboard.<name> translation keys). */
    public static String keyName(class_307 type, int code) {
        if (type == class_307.MOUSE) {
            return "key.mouse." + (code + 1);
        }
        if (code >= 'A' && code <= 'Z' || code >= '0' && code <= '9') {
            return "key.keyboard." + Character.toLowerCase((char) code);
        }
        return switch (code) {
            case 32 -> "key.keyboard.space";
            case 256 -> "key.keyboard.escape";
            case 258 -> "key.keyboard.tab";
            case 340 -> "key.keyboard.left.shift";
            case 341 -> "key.keyboard.left.control";
            case 342 -> "key.keyboard.left.alt";
            case 294 -> "key.keyboard.f5";
            default -> "key.keyboard.unknown";
        };
    }
}
