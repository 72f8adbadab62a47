package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's Models (data/client/Models): vanilla model templates. */
public class class_4943 {
    public static final class_4942 field_22938 = item("generated"); // GENERATED
    public static final class_4942 field_22939 = item("handheld"); // HANDHELD

    private static class_4942 item(String name) {
        return new class_4942(Optional.of(class_2960.method_60656("item/" + name)), Optional.empty(), class_4945.LAYER0);
    }
}
