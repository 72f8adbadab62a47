package net.minecraft;

/** Stand-in for Minecraft's GameEvent (world/event/GameEvent): a registered world event that vibrations detect. */
public class class_5712 {
    public static final class_6880.class_6883<class_5712> field_28161 = register("fluid_place");
    public static final class_6880.class_6883<class_5712> field_28162 = register("entity_action");
    public static final class_6880.class_6883<class_5712> field_28164 = register("block_place");
    public static final class_6880.class_6883<class_5712> field_28733 = register("block_change");
    public static final class_6880.class_6883<class_5712> field_28738 = register("entity_place");

    /**
     * Unlike the game's events, these carry no notification radius (16 blocks there).
     */
    private static class_6880.class_6883<class_5712> register(String id) {
        return class_2378.method_47985(class_7923.GAME_EVENT, class_2960.method_60656(id), new class_5712());
    }
}
