package net.minecraft;

/** Stand-in for Minecraft's Text (text/Text): content plus siblings and a style. */
public interface class_2561 {
    class_7417 method_10851(); // getContent

    java.util.List<class_2561> getSiblings();

    class_2583 getStyle();

    /** The plain string a player reads: content, then siblings. */
    default String getString() {
        StringBuilder out = new StringBuilder(method_10851().asString());
        for (class_2561 sibling : getSiblings()) {
            out.append(sibling.getString());
        }
        return out.toString();
    }

    static class_5250 method_43469(String key, Object... args) { // translatable
        return new class_5250(new class_2588(key, args));
    }

    static class_5250 method_43471(String key) { // translatable
        return new class_5250(new class_2588(key, new Object[0]));
    }

    static class_5250 method_43470(String text) { // literal
        return new class_5250(() -> text);
    }
}
