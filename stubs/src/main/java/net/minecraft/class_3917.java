package net.minecraft;

/** Stand-in for Minecraft's ScreenHandlerType (screen/ScreenHandlerType): the kinds of screens, registered in Registries.SCREEN_HANDLER. */
public class class_3917<T extends class_1703> {
    public static final class_3917<class_1707> field_18664 = register("generic_9x1"); // GENERIC_9X1
    public static final class_3917<class_1707> GENERIC_9X2 = register("generic_9x2");
    public static final class_3917<class_1707> GENERIC_9X3 = register("generic_9x3");
    public static final class_3917<class_1707> GENERIC_9X4 = register("generic_9x4");
    public static final class_3917<class_1707> GENERIC_9X5 = register("generic_9x5");
    public static final class_3917<class_1707> GENERIC_9X6 = register("generic_9x6");
    public static final class_3917<class_1707> HOPPER = register("hopper");
    public static final class_3917<class_1707> BREWING_STAND = register("brewing_stand");
    public static final class_3917<class_1728> MERCHANT = register("merchant");

    /**
     * Unlike the game's ScreenHandlerType, a type here holds no factory, so it cannot create the
     * handler for its screen.
     */
    private class_3917() {
    }

    private static <T extends class_1703> class_3917<T> register(String id) {
        return class_2378.method_10230(class_7923.SCREEN_HANDLER, class_2960.method_60656(id), new class_3917<T>());
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.SCREEN_HANDLER.getId(this));
    }
}
